package com.ralranix.ratlib.faction;

import net.minecraft.resources.ResourceLocation;

/**
 * Something that belongs to a faction.
 */
public interface Factioned {

	/** The id of this object's faction. */
	ResourceLocation getFactionId();
}
