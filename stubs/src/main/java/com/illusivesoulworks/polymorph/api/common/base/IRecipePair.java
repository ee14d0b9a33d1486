// Stand-in for the Polymorph API; not Polymorph.
package com.illusivesoulworks.polymorph.api.common.base;

import net.minecraft.resources.ResourceLocation;

public interface IRecipePair {
    ResourceLocation getResourceLocation();
}
