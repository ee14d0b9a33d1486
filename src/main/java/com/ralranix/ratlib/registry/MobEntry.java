package com.ralranix.ratlib.registry;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

/**
 * One mob's registration data: its type, its attributes and where and how it may spawn. The
 * suppliers are read only when the events fire, after the entity types exist.
 */
public record MobEntry<T extends Mob>(
        Supplier<EntityType<T>> type,
        Supplier<AttributeSupplier.Builder> attributes,
        SpawnPlacements.Type placement,
        Heightmap.Types heightmap,
        SpawnPlacements.SpawnPredicate<T> predicate) {

    public void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(type.get(), attributes.get().m_22265_());
    }

    /** Replaces any placement registered for the type before. */
    public void registerSpawn(SpawnPlacementRegisterEvent event) {
        event.register(type.get(), placement, heightmap, predicate, SpawnPlacementRegisterEvent.Operation.REPLACE);
    }
}
