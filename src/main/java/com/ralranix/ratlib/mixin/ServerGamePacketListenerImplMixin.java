package com.ralranix.ratlib.mixin;

import net.minecraft.network.protocol.game.ServerboundSetCreativeModeSlotPacket;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

/**
 * Lets creative-menu slot packets carry stacks larger than 64. The literal 64
 * that vanilla checks {@link ServerboundSetCreativeModeSlotPacket} stack counts
 * against is raised to the stack's own max stack size when that is larger.
 */
@Mixin(ServerGamePacketListenerImpl.class)
public class ServerGamePacketListenerImplMixin {

	@ModifyConstant(
			method = "handleSetCreativeModeSlot",
			constant = @Constant(intValue = 64)
	)
	private int ratlib$allowLargeCreativeStacks(int original, ServerboundSetCreativeModeSlotPacket packet) {
		// This applies to every literal 64 in the method. It never lowers the limit, so items with
		// a max stack of 64 or less keep 64. Example: max 100 allows 100.
		return Math.max(original, packet.m_134564_().m_41741_());
	}
}
