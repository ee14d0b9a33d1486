package com.ralranix.ratlib.client;

import com.mojang.blaze3d.platform.InputConstants;
import com.ralranix.ratlib.RatLib;
import com.ralranix.ratlib.client.config.SolConfigScreen;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Client-only wiring: the {@code Mods → RatLib → Config} screen and a keybind for opening it.
 */
@Mod.EventBusSubscriber(modid = RatLib.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class RatLibClient {

    /** Unbound by default (key code -1); user can assign. */
    public static final KeyMapping OPEN_CONFIG = new KeyMapping(
            "key.ratlib.open_config",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            -1,
            "key.categories.solconfig");

    private RatLibClient() {
    }

    /**
     * Lets the mod list's Config button open SolConfigScreen over the current screen, which
     * becomes the screen to return to on close.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        ModLoadingContext.get().registerExtensionPoint(
                ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory(
                        (mc, parent) -> SolConfigScreen.open(parent)));
    }

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(OPEN_CONFIG);
    }

    /**
     * Key input events arrive on the Forge bus rather than the mod bus, so they need this separate
     * subscriber.
     */
    @Mod.EventBusSubscriber(modid = RatLib.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static final class ForgeClient {
        private ForgeClient() {
        }

        @SubscribeEvent
        public static void onKey(InputEvent.Key event) {
            Minecraft mc = Minecraft.m_91087_();
            // The key does nothing while there is no player or a screen is open.
            if (mc.f_91074_ == null || mc.f_91080_ != null) {
                return;
            }
            // Loops until every pending press is used up; each pass opens a screen with no parent,
            // so closing it leaves no screen open.
            while (OPEN_CONFIG.m_90859_()) {
                mc.m_91152_(SolConfigScreen.open(null));
            }
        }
    }
}
