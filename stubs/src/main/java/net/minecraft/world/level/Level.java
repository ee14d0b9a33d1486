// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    private final ResourceKey<Level> dimension;
    private final List<Entity> entities = new ArrayList<>();
    private final RandomSource random = RandomSource.m_216327_();
    private final RecipeManager recipes = new RecipeManager();
    /** Biomes by position; every other position has the default biome. */
    public final Map<BlockPos, Holder<Biome>> biomes = new HashMap<>();
    public Holder<Biome> defaultBiome = biome(new ResourceLocation("plains"));

    public Level(boolean clientSide, ResourceLocation dimension) {
        this.f_46443_ = clientSide;
        this.dimension = ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("dimension")), dimension);
    }

    public static Holder<Biome> biome(ResourceLocation id) {
        return new Holder.Reference<>(ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("worldgen/biome")), id), new Biome());
    }

    public ResourceKey<Level> m_46472_() { return dimension; }

    /** Adds an entity after EntityJoinLevelEvent, unless a listener cancels it. */
    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        return entities.add(entity);
    }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity != except && entity.m_20191_().m_82381_(box) && filter.test(entity)) found.add(entity);
        }
        return found;
    }

    /**
     * Matches only the exact position; Minecraft samples biomes on a 4-block grid, so nearby
     * positions share one.
     */
    @Override
    public Holder<Biome> m_204166_(BlockPos pos) { return biomes.getOrDefault(pos, defaultBiome); }

    @Override
    public RandomSource m_213780_() { return random; }

    public RecipeManager m_7465_() { return recipes; }
    /**
     * Always the builtin registries, where Minecraft gives the server's, data-pack entries
     * included.
     */
    public RegistryAccess m_9598_() { return RegistryAccess.BUILTIN; }
}
