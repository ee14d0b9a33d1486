package com.ralranix.ratlib.inventory;

import com.ralranix.ratlib.RatLib;

import java.util.function.BiPredicate;
import java.util.function.Supplier;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;

import org.lwjgl.glfw.GLFW;

/**
 * Client -> server: "right-clicking slot N opened something; make that happen".
 * <p>
 * The packet carries only a slot index; the server resolves the slot from its
 * own open menu and re-checks it, so the client fakes nothing. The platform
 * provides the {@link Handler} that opens the screen.
 */
public final class OpenFromSlot {

	/** Server-side: open the screen for the item in {@code slot}. Return true if handled. */
	@FunctionalInterface
	public interface Handler {
		boolean tryOpen(ServerPlayer player, AbstractContainerMenu menu, Slot slot);
	}

	/**
	 * Both defaults reject everything. Until register is called, no slot matches, nothing is sent,
	 * and incoming packets are dropped.
	 */
	private static BiPredicate<ItemStack, AbstractContainerMenu> predicate = (s, m) -> false;
	private static Handler handler = (p, m, s) -> false;

	private OpenFromSlot() {}

	/** Wire the platform: how to recognize an openable item, and how to open its screen. */
	public static void register(BiPredicate<ItemStack, AbstractContainerMenu> matches, Handler open) {
		predicate = matches;
		handler = open;
	}

	/**
	 * Is {@code stack}, clicked in {@code menu}, one you can open?
	 */
	public static boolean matches(ItemStack stack, AbstractContainerMenu menu) {
		// Empty stacks never reach the predicate.
		return !stack.m_41619_() && predicate.test(stack, menu);
	}

	/** Client -> server: "I right-clicked slot N". */
	public static final class Packet {

		private final int slotIndex;

		public Packet(int slotIndex) {
			this.slotIndex = slotIndex;
		}

		public static void encode(Packet msg, FriendlyByteBuf buf) {
			// Encode and decode must use the same integer format, or the server reads a different
			// index.
			buf.m_130130_(msg.slotIndex);
		}

		public static Packet decode(FriendlyByteBuf buf) {
			return new Packet(buf.m_130242_());
		}

		public static void handle(Packet msg, Supplier<NetworkEvent.Context> ctx) {
			NetworkEvent.Context context = ctx.get();
			ServerPlayer player = context.getSender();
			if (player == null) return;
			AbstractContainerMenu menu = player.f_36096_;
			// The index comes from the client, so it is bounds-checked against the server's own
			// open menu. Out-of-range values are dropped silently.
			if (msg.slotIndex < 0 || msg.slotIndex >= menu.f_38839_.size()) return;
			Slot slot = menu.m_38853_(msg.slotIndex);
			// Re-check server-side: never trust the client's say-so.
			if (!matches(slot.m_7993_(), menu)) return;
			// The handler's result is ignored; a false return simply leaves nothing opened.
			handler.tryOpen(player, menu, slot);
		}
	}

	/** Client-side glue: right-clicking a matching slot sends the packet and swallows the click. */
	@Mod.EventBusSubscriber(modid = RatLib.MOD_ID, value = Dist.CLIENT)
	public static final class Client {

		private Client() {}

		@SubscribeEvent
		public static void onMouseClicked(ScreenEvent.MouseButtonPressed.Pre event) {
			if (event.getButton() != GLFW.GLFW_MOUSE_BUTTON_RIGHT) return;
			if (!(event.getScreen() instanceof AbstractContainerScreen<?> screen)) return;
			// Only when no stack is on the cursor: "pick this up" must keep working.
			if (!screen.m_6262_().m_142621_().m_41619_()) return;
			Slot slot = screen.getSlotUnderMouse();
			if (slot == null || !matches(slot.m_7993_(), screen.m_6262_())) return;
			// This sends the slot's index within the menu, the same index the server resolves with
			// its own menu.
			RatLib.NETWORK.sendToServer(new Packet(slot.f_40219_));
			// Cancelling keeps the screen from also treating the right-click as a normal slot
			// click.
			event.setCanceled(true);
		}
	}
}
