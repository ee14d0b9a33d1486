// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class EntityType<T extends Entity> {
    private final MobCategory category;
    /** Entity type tags this type carries, by tag id. */
    public final Set<ResourceLocation> tags = new HashSet<>();

    public EntityType(MobCategory category) { this.category = category; }
    public MobCategory m_20674_() { return category; }
    public boolean m_204039_(TagKey<EntityType<?>> tag) { return tags.contains(tag.location()); }
}
