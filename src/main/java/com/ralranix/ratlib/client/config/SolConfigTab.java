package com.ralranix.ratlib.client.config;

import net.minecraft.network.chat.Component;

/** One registered page of the shared config screen. Obtained via {@link SolConfigTabs#all()} / {@link SolConfigTabs#byId}. */
public final class SolConfigTab {

    /**
     * The id is the replacement key in SolConfigTabs.register and the target of focusTabId. Tabs
     * sort by ascending order, with ties broken by id.
     */
    private final String id;
    private final Component title;
    private final int order;
    private final Contents contents;

    public SolConfigTab(String id, Component title, int order, Contents contents) {
        this.id = id;
        this.title = title;
        this.order = order;
        this.contents = contents;
    }

    public String id() {
        return id;
    }

    public Component title() {
        return title;
    }

    public int order() {
        return order;
    }

    public Contents contents() {
        return contents;
    }

    /** Fills one tab's rows into the screen-owned list sink. */
    @FunctionalInterface
    public interface Contents {

        /**
         * Runs again on every list rebuild, so it should only add rows to the given sink and keep
         * none itself.
         */
        void addEntries(SolConfigEntries entries);
    }
}
