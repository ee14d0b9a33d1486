package com.ralranix.ratlib.client.config;

import java.util.function.Function;

import net.minecraft.network.chat.Component;
import net.minecraftforge.common.ForgeConfigSpec;

/**
 * A typed sink of config controls for a tab's contents to add to. The row layout (one widget per
 * line) is fixed by the implementation.
 */
public interface SolConfigEntries {

    /** A white category header line. Call once per group, before it. */
    void header(Component title);

    /** A dim, non-interactive line of text, such as an explanatory note. */
    void hint(Component hint);

    /** An interactive boolean control bound to {@code value}, labelled by {@code label}. */
    void toggle(Component label, ForgeConfigSpec.BooleanValue value, ForgeConfigSpec spec);

    /** An interactive enum control that cycles through the constants of {@code value}'s enum. */
    <E extends Enum<E>> void enumCycle(Component label, ForgeConfigSpec.EnumValue<E> value, Function<E, Component> names, ForgeConfigSpec spec);

    /** An interactive integer slider over {@code [min, max]}. */
    void intSlider(Component label, ForgeConfigSpec.IntValue value, int min, int max, ForgeConfigSpec spec);

    /** An interactive decimal slider rendered with a fixed number of decimals. */
    void doubleSlider(Component label, ForgeConfigSpec.DoubleValue value, double min, double max, int decimals, ForgeConfigSpec spec);

    /** A 0-1 slider displayed as a percentage. */
    void percentSlider(Component label, ForgeConfigSpec.DoubleValue value, ForgeConfigSpec spec);
}
