package com.ralranix.ratlib.client.config;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.Nullable;

/**
 * The shared registry of config-screen pages, read by the screen. Registration replaces the
 * immutable list with a new copy.
 */
public final class SolConfigTabs {

    /**
     * Writers are synchronized and publish a new immutable list through this volatile field.
     * Readers need no lock and never see a half-built list.
     */
    private static volatile List<SolConfigTab> TABS = List.of();

    private SolConfigTabs() {
    }

    /** Register a page, replacing any page with the same id. */
    public static synchronized void register(String id, Component title, int order, SolConfigTab.Contents contents) {
        List<SolConfigTab> next = new ArrayList<>(TABS);
        // Dropping any page with the same id first makes re-registering a replacement rather than
        // a duplicate.
        next.removeIf(tab -> tab.id().equals(id));
        next.add(new SolConfigTab(id, title, order, contents));
        // Lower order comes first. Equal orders fall back to the id, so the sequence does not
        // depend on registration order.
        next.sort(Comparator.comparingInt(SolConfigTab::order).thenComparing(SolConfigTab::id));
        TABS = List.copyOf(next);
    }

    /** All pages, sorted by order, then id. */
    public static List<SolConfigTab> all() {
        return TABS;
    }

    @Nullable
    public static SolConfigTab byId(String id) {
        // Scans one snapshot of the list and returns null when no page has the id.
        for (SolConfigTab tab : TABS) {
            if (tab.id().equals(id)) {
                return tab;
            }
        }
        return null;
    }
}
