package com.ralranix.ratlib.economy;

/**
 * Static holder for the active {@link CoinService}. {@link #isLoaded()} tells whether a real
 * service is registered instead of the no-op default.
 */
public final class CoinServices {
    private CoinServices() {}

    /**
     * Starts as the no-op service, so get() never returns null.
     */
    private static CoinService instance = CoinService.NONE;

    public static void register(CoinService service) {
        // A null argument resets to NONE instead of storing null.
        instance = (service == null) ? CoinService.NONE : service;
    }

    public static CoinService get() {
        return instance;
    }

    /** True when a real service is registered. */
    public static boolean isLoaded() {
        return instance.isPresent();
    }
}
