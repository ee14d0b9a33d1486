/*
 * Checks that one client load of ratlib leaves each of its contributions in place. After
 * TestHost.load, the test compares registry contents by identity with ratlib's own holders: the
 * add_item loot modifier codec, the drop_rate loot condition type and the OpenFromSlot.Packet
 * message on the ratlib:main channel. It then checks the open-config key mapping, the config
 * screen factory and entries of the ItemPathIndex lists.
 */
package com.ralranix.ratlib;

import static org.junit.jupiter.api.Assertions.*;

import com.ralranix.ratlib.inventory.OpenFromSlot;
import com.ralranix.ratlib.loot.AddItemLootModifier;
import com.ralranix.ratlib.loot.ConfigDropChanceCondition;
import com.ralranix.ratlib.loot.ModLootConditions;
import com.ralranix.ratlib.loot.ModLootModifiers;
import com.ralranix.ratlib.util.ItemPathIndex;

import net.minecraft.client.KeyMapping;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** The game loads the mod. */
class RatLibLoadTest {

    @Test
    void loadingRegistersEverythingTheModOffers() {
        TestHost.load();
        // assertSame, not assertEquals: the registry must hold the very object that CODEC.get()
        // returns.
        assertSame(AddItemLootModifier.CODEC.get(), RegistryAccess.BUILTIN
                .m_175515_(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).getValue(new ResourceLocation("ratlib", "add_item")));
        assertSame(ModLootModifiers.ADD_ITEM.get(), AddItemLootModifier.CODEC.get());
        assertSame(ModLootConditions.DROP_RATE.get(), RegistryAccess.BUILTIN.m_175515_(Registries.f_256976_)
                .getValue(new ResourceLocation("ratlib", "drop_rate")));
        // The singleton condition's own m_7940_ must return the same registered type object, which
        // ties the condition to its registry entry.
        assertSame(ModLootConditions.DROP_RATE.get(), ConfigDropChanceCondition.INSTANCE.m_7940_());
        // A missing channel or packet class shows up as a NullPointerException here or on the next
        // line, not as an assertion failure.
        var message = NetworkRegistry.CHANNELS.get(new ResourceLocation("ratlib", "main")).messages.get(OpenFromSlot.Packet.class);
        assertEquals(NetworkDirection.PLAY_TO_SERVER, message.direction);
        assertTrue(net.minecraftforge.fml.ModLoader.KEY_MAPPINGS.stream().map(KeyMapping::getName).anyMatch("key.ratlib.open_config"::equals));
        assertNotNull(ModLoadingContext.get().getExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class));
        assertEquals(Items.f_42404_, ItemPathIndex.seeds().get(0));
        assertTrue(ItemPathIndex.saplings().contains(Items.f_42799_));
    }
}
