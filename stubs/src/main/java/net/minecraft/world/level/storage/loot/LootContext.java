// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.Map;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootContext {
    private final Map<LootContextParam<?>, Object> params;
    private final RandomSource random;

    public LootContext(Map<LootContextParam<?>, Object> params, RandomSource random) {
        this.params = params;
        this.random = random;
    }

    @SuppressWarnings("unchecked")
    public <T> T m_78953_(LootContextParam<T> param) { return (T) params.get(param); }
    public RandomSource m_230907_() { return random; }
}
