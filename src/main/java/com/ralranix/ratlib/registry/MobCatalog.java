/*
 * Static helpers that hand each mob descriptor in a list to the Forge attribute-creation and
 * spawn-placement events. A mod builds its list once with of and passes that same list to both
 * event handlers.
 */
package com.ralranix.ratlib.registry;

import java.util.List;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

/**
 * A small collection of {@link MobEntry} descriptors that a mod's setup code iterates on both
 * {@code EntityAttributeCreationEvent} and {@code SpawnPlacementRegisterEvent}.
 */
public final class MobCatalog {
    private MobCatalog() {}

    public static void registerAttributes(Iterable<MobEntry<?>> entries,
                                          EntityAttributeCreationEvent event) {
        for (MobEntry<?> mob : entries) {
            mob.registerAttributes(event);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void registerSpawns(Iterable<MobEntry<?>> entries,
                                      SpawnPlacementRegisterEvent event) {
        for (MobEntry<?> mob : entries) {
            // The descriptor is viewed as a raw type so registerSpawn can be called even though
            // the wildcard hides the entity type parameter.
            MobEntry raw = mob;
            raw.registerSpawn(event);
        }
    }

    /**
     * List.of returns an unmodifiable list and throws on a null element.
     */
    public static List<MobEntry<?>> of(MobEntry<?>... entries) {
        return List.of(entries);
    }
}
