// Stand-in for Minecraft; not Minecraft.
package net.minecraft.network.protocol.game;

import net.minecraft.world.item.ItemStack;

public class ServerboundSetCreativeModeSlotPacket {
    private final ItemStack itemStack;

    /**
     * The slot is discarded; Minecraft's packet keeps it.
     */
    public ServerboundSetCreativeModeSlotPacket(int slot, ItemStack itemStack) { this.itemStack = itemStack; }
    public ItemStack m_134564_() { return itemStack; }
}
