// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.level.biome;

import net.minecraft.util.random.Weight;
import net.minecraft.world.entity.EntityType;

public class MobSpawnSettings {
    public static class SpawnerData {
        public final EntityType<?> f_48404_;
        public final int f_48405_;
        public final int f_48406_;
        private final Weight weight;

        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
            // Kept as given; Minecraft swaps a MISC-category type for pig.
            f_48404_ = type;
            this.weight = new Weight(weight);
            f_48405_ = minCount;
            f_48406_ = maxCount;
        }

        public Weight m_142631_() { return weight; }
    }
}
