package com.ralranix.ratlib.mixin;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Raises the player inventory's per-slot stack limit to 100 by supplying
 * {@link Container}'s max stack size on {@code Inventory}.
 */
@Mixin(Inventory.class)
public abstract class InventoryMixin implements Container {

	/**
	 * One cap for every slot of the player inventory, armor and offhand included.
	 */
	public int m_6893_() {
		return 100;
	}
}
