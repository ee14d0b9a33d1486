/*
 * Entry point whose constructor attaches the loot modifier serializers, loot conditions, biome
 * modifier serializers and item path index to the mod event bus, then registers the one network
 * packet. NETWORK is a static field, so it already exists when the constructor registers the
 * packet on it.
 */
package com.ralranix.ratlib;

import com.ralranix.ratlib.inventory.OpenFromSlot;
import com.ralranix.ratlib.loot.ModLootConditions;
import com.ralranix.ratlib.loot.ModLootModifiers;
import com.ralranix.ratlib.network.NetworkChannel;
import com.ralranix.ratlib.spawn.ModBiomeModifiers;
import com.ralranix.ratlib.util.ItemPathIndex;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkDirection;

/** Common entrypoint: registers loot modifiers/conditions, biome modifiers, the item path index and network packets. */
@Mod(RatLib.MOD_ID)
public class RatLib {

    public static final String MOD_ID = "ratlib";

    public static final NetworkChannel NETWORK = new NetworkChannel(MOD_ID, "1");

    public RatLib() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModLootModifiers.SERIALIZERS.register(bus);
        ModLootConditions.CONDITIONS.register(bus);
        ModBiomeModifiers.SERIALIZERS.register(bus);
        ItemPathIndex.register(bus);
        registerPackets();
    }

    /**
     * The PLAY_TO_SERVER direction means this packet goes only from client to server, using the
     * packet's own encode, decode and handle methods.
     */
    private static void registerPackets() {
        NETWORK.register(OpenFromSlot.Packet.class, NetworkDirection.PLAY_TO_SERVER,
                OpenFromSlot.Packet::encode, OpenFromSlot.Packet::decode, OpenFromSlot.Packet::handle);
    }
}
