/*
 * Slider whose behaviour comes from two functions chosen by a factory. One turns the 0 to 1 slider
 * position into label text, and the other turns it into a stored config value and saves. Each
 * factory maps the current stored value to a clamped starting position.
 */
package com.ralranix.ratlib.client.config;

import java.util.Locale;
import java.util.function.DoubleConsumer;
import java.util.function.DoubleFunction;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraftforge.common.ForgeConfigSpec;

/** A slider line for the config list, saving to its spec on each value change. */
final class SolConfigSlider extends AbstractSliderButton {

    private final DoubleFunction<Component> message;
    private final DoubleConsumer apply;

    /**
     * The height is fixed at 20, and the label refresh runs last because it needs the message
     * function assigned just before.
     */
    private SolConfigSlider(int x, int y, int width, double normalized, DoubleFunction<Component> message, DoubleConsumer apply) {
        super(x, y, width, 20, Component.m_237119_(), normalized);
        this.message = message;
        this.apply = apply;
        this.m_5695_();
    }

    /** Whole-number slider over {@code [min, max]}. */
    static SolConfigSlider ints(int x, int y, int width, Component label, ForgeConfigSpec.IntValue value, int min, int max, ForgeConfigSpec spec) {
        // The span is at least 1, so min equal to max does not divide by zero. For min 0, max 10
        // and value 4 the slider starts at 0.4, and position 0.37 rounds 3.7 to 4.
        int span = Math.max(1, max - min);
        double normalized = Mth.m_14008_((double) (value.get() - min) / span, 0.0D, 1.0D);
        return new SolConfigSlider(x, y, width, normalized,
                pos -> Component.m_237110_("options.generic_value", label, min + (int) Math.round(pos * span)),
                pos -> {
                    value.set(min + (int) Math.round(pos * span));
                    save(spec);
                });
    }

    /** Decimal slider over {@code [min, max]} rendered with {@code decimals} places. */
    static SolConfigSlider decimals(int x, int y, int width, Component label, ForgeConfigSpec.DoubleValue value, double min, double max, int decimals, ForgeConfigSpec spec) {
        // The span falls back to 1 when max is not above min, and negative decimals count as 0.
        // Locale.ROOT keeps a dot separator: min 0.5, max 2.0 and position 0.5 give 1.25, shown as
        // "1.25" with 2 decimals.
        double span = max - min <= 0.0D ? 1.0D : max - min;
        double normalized = Mth.m_14008_((value.get() - min) / span, 0.0D, 1.0D);
        String format = "%." + Math.max(0, decimals) + "f";
        return new SolConfigSlider(x, y, width, normalized,
                pos -> Component.m_237110_("options.generic_value", label, String.format(Locale.ROOT, format, min + pos * span)),
                pos -> {
                    value.set(min + pos * span);
                    save(spec);
                });
    }

    /** 0-1 slider rendered as a whole-number percentage. */
    static SolConfigSlider percent(int x, int y, int width, Component label, ForgeConfigSpec.DoubleValue value, ForgeConfigSpec spec) {
        // Here the position is itself the stored value, so 0.456 is stored as is and shown as 46.
        double normalized = Mth.m_14008_(value.get(), 0.0D, 1.0D);
        return new SolConfigSlider(x, y, width, normalized,
                pos -> Component.m_237110_("options.percent_value", label, (int) Math.round(pos * 100.0D)),
                pos -> {
                    value.set(pos);
                    save(spec);
                });
    }

    @Override
    protected void m_5695_() {
        this.m_93666_(this.message.apply(this.f_93577_));
    }

    @Override
    protected void m_5697_() {
        // The stored value changes only through this apply function, which receives the current
        // slider position.
        this.apply.accept(this.f_93577_);
    }

    private static void save(ForgeConfigSpec spec) {
        if (spec.isLoaded()) {
            spec.save();
        }
    }
}
