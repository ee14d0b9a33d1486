/*
 * Spawn checks that allow natural spawns only near a village structure. checkVillageSpawn first
 * requires the standard Mob spawn check, then exempts some player-driven spawn types, and
 * otherwise scans nearby loaded chunks. A chunk counts when it holds a structure start whose
 * registry path contains "village".
 */
package com.ralranix.ratlib.spawn;

import java.util.Locale;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

/**
 * Spawn checks for mobs that should only naturally spawn near villages.
 */
public final class VillageNearby {
    private VillageNearby() {}

    public static boolean checkVillageSpawn(EntityType<? extends Mob> type,
                                            ServerLevelAccessor level,
                                            MobSpawnType spawnType,
                                            BlockPos pos,
                                            RandomSource random) {
        // The standard Mob check must pass first, so the village requirement only narrows spawning
        // further.
        if (!Mob.m_217057_(type, level, spawnType, pos, random)) {
            return false;
        }
        // This exemption list omits BUCKET and SPAWNER, unlike ConfiguredAttributes.isForcedSpawn,
        // so those spawn types still need a nearby village.
        if (spawnType == MobSpawnType.SPAWN_EGG
                || spawnType == MobSpawnType.COMMAND
                || spawnType == MobSpawnType.MOB_SUMMONED
                || spawnType == MobSpawnType.DISPENSER) {
            return true;
        }
        return nearVillageStructure(level, pos);
    }

    public static boolean nearVillageStructure(ServerLevelAccessor level, BlockPos pos) {
        // Levels that are not a ServerLevel cannot be scanned, so the check passes rather than
        // blocking the spawn.
        if (!(level instanceof ServerLevel server)) {
            return true;
        }
        ChunkPos chunkPos = new ChunkPos(pos);
        // Scans a 5x5 square of chunks, two in each direction around pos's chunk, and skips those
        // that are not loaded.
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                if (!server.m_7232_(chunkPos.f_45578_ + dx, chunkPos.f_45579_ + dz)) {
                    continue;
                }
                // The false argument requests the chunk without forcing it to load, and a null
                // result is skipped.
                ChunkAccess chunk = server.m_6522_(chunkPos.f_45578_ + dx, chunkPos.f_45579_ + dz, ChunkStatus.f_62315_, false);
                if (chunk != null && hasVillageStart(server, chunk)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean hasVillageStart(ServerLevel server,
                                           ChunkAccess chunk) {
        // Starts that are null or fail m_73603_ are skipped, as are structures that have no
        // registry id.
        Map<Structure, StructureStart> starts = chunk.m_6633_();
        Registry<Structure> registry = server.m_9598_().m_175515_(Registries.f_256944_);
        for (Map.Entry<Structure, StructureStart> entry : starts.entrySet()) {
            StructureStart start = entry.getValue();
            if (start == null || !start.m_73603_()) {
                continue;
            }
            ResourceLocation id = registry.m_7981_(entry.getKey());
            if (id == null) {
                continue;
            }
            // Matching uses only the lower-cased id path and ignores the namespace. As a result,
            // "village_plains" or a path from another mod containing "Village" both count.
            String path = id.m_135815_().toLowerCase(Locale.ROOT);
            if (path.contains("village")) {
                return true;
            }
        }
        return false;
    }
}
