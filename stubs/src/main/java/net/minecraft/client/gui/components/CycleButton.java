// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client.gui.components;

import java.util.Collection;
import java.util.List;
import java.util.function.Function;

import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

/** Shows "name: value"; each click moves to the next value and reports it. */
public class CycleButton<T> extends AbstractWidget {
    private final Component name;
    private final List<T> values;
    private final Function<T, Component> names;
    private final OnValueChange<T> onValueChange;
    private int index;

    private CycleButton(int x, int y, int width, int height, Component name, List<T> values, int index,
            Function<T, Component> names, OnValueChange<T> onValueChange) {
        super(x, y, width, height, name);
        this.name = name;
        this.values = values;
        this.index = index;
        this.names = names;
        this.onValueChange = onValueChange;
        m_93666_(Component.m_237110_("options.generic_value", name, names.apply(getValue())));
    }

    public static Builder<Boolean> m_168916_(boolean initial) {
        return new Builder<Boolean>(on -> on ? CommonComponents.f_130653_ : CommonComponents.f_130654_)
                .m_232502_(List.of(Boolean.TRUE, Boolean.FALSE)).m_168948_(initial);
    }

    public static <T> Builder<T> m_168894_(Function<T, Component> names) { return new Builder<>(names); }
    public T getValue() { return values.get(index); }

    @Override
    public void m_5716_(double mouseX, double mouseY) {
        // Always steps forward; Minecraft steps back through the values when Shift is held.
        index = (index + 1) % values.size();
        m_93666_(Component.m_237110_("options.generic_value", name, names.apply(getValue())));
        onValueChange.m_168965_(this, getValue());
    }

    @FunctionalInterface
    public interface OnValueChange<T> {
        void m_168965_(CycleButton<T> button, T value);
    }

    public static class Builder<T> {
        private final Function<T, Component> names;
        private List<T> values = List.of();
        private T initial;

        Builder(Function<T, Component> names) { this.names = names; }

        public Builder<T> m_232502_(Collection<T> next) {
            values = List.copyOf(next);
            return this;
        }

        public Builder<T> m_168948_(T value) {
            initial = value;
            return this;
        }

        /**
         * Empty values are not checked here, so the constructor's getValue fails with an index
         * error; Minecraft throws IllegalStateException up front instead.
         */
        public CycleButton<T> m_168936_(int x, int y, int width, int height, Component name, OnValueChange<T> onValueChange) {
            int index = Math.max(0, values.indexOf(initial));
            return new CycleButton<>(x, y, width, height, name, values, index, names, onValueChange);
        }
    }
}
