// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;

public interface LevelAccessor {
    Holder<Biome> m_204166_(BlockPos pos);

    RandomSource m_213780_();
}
