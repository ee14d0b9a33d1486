/*
 * Runs each CuriosCompat call with the Curios mod id in ModList's loaded set and again with it
 * removed. This shows the calls check loaded state at each call, not once at startup. Slot types
 * are added to the player per type and count through CuriosApi, and the ring item carries the
 * curios:ring tag. The first test removes the id in a finally block; the second adds it only long
 * enough to place a ring, so neither test leaves the other with Curios marked as loaded.
 */
package com.ralranix.ratlib.compat.curios;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.items.SlotItemHandler;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

import org.junit.jupiter.api.Test;

/** Every CuriosCompat call with Curios loaded and absent. */
class CuriosCompatTest {
    private final Item ring = new Item(64);
    private final ServerPlayer player = new ServerPlayer(new ServerLevel(new ResourceLocation("overworld")));

    /**
     * Puts at most six items into the slot, overwriting it, and returns the rest: 10 incoming
     * gives a slot of 6 and a return of 4.
     */
    private static final CuriosCompat.InsertFunction UP_TO_SIX = (handler, slot, existing, incoming) -> {
        int moved = Math.min(6, incoming.m_41613_());
        ((IDynamicStackHandler) handler).setStackInSlot(slot, new ItemStack(incoming.m_41720_(), moved));
        return new ItemStack(incoming.m_41720_(), incoming.m_41613_() - moved);
    };

    @Test
    void withCuriosLoadedCallsReachTheSlots() {
        ring.tags.add(new ResourceLocation("curios", "ring"));
        CuriosApi.addSlotType(player, "ring", 2);
        CuriosApi.addSlotType(player, "necklace", 1);
        CuriosApi.addSlotType(player, "charm", 0);
        ModList.get().loaded.add(CuriosCompat.MOD_ID);
        try {
            assertTrue(CuriosCompat.isLoaded());
            // An empty stack comes back unchanged.
            assertEquals(ItemStack.f_41583_, CuriosCompat.insertIntoSlot(player, "ring", ItemStack.f_41583_, UP_TO_SIX));
            // The 4 left over from the first ring slot go into the second, so nothing is returned;
            // slot 1 then holds 4. Index 2 is past the two ring slots and -1 is below them, so
            // both give empty.
            assertTrue(CuriosCompat.insertIntoSlot(player, "ring", new ItemStack(ring, 10), UP_TO_SIX).m_41619_());
            assertEquals(4, CuriosCompat.getStack(player, "ring", 1).m_41613_());
            assertTrue(CuriosCompat.getStack(player, "ring", 2).m_41619_());
            assertTrue(CuriosCompat.getStack(player, "ring", -1).m_41619_());
            // An unknown slot type returns all 3 items untouched.
            assertEquals(3, CuriosCompat.insertIntoSlot(player, "missing", new ItemStack(ring, 3), UP_TO_SIX).m_41613_());
            CuriosCompat.setStack(player, "necklace", new ItemStack(ring, 5));
            assertEquals(5, CuriosCompat.getStack(player, "necklace").m_41613_());
            assertTrue(CuriosCompat.getStack(player, "missing").m_41619_());
            // charm has zero slots, so this set is dropped.
            CuriosCompat.setStack(player, "charm", new ItemStack(ring));
            assertTrue(CuriosCompat.getStack(player, "charm").m_41619_());
            // Totals every slot type with the given function: 6 + 4 rings + 5 in the necklace =
            // 15.
            assertEquals(15, CuriosCompat.countInAllSlots(player, ItemStack::m_41613_));
            assertTrue(CuriosCompat.isEquipped(player, ring));
            assertFalse(CuriosCompat.isEquipped(null, ring));
            assertTrue(CuriosCompat.canEquip(player, "ring", new ItemStack(ring)));
            // Only the ring type accepts the ring here, and an empty stack is never equippable.
            assertFalse(CuriosCompat.canEquip(player, "necklace", new ItemStack(ring)));
            assertFalse(CuriosCompat.canEquip(player, "ring", ItemStack.f_41583_));
            IDynamicStackHandler necklace = CuriosApi.getCuriosInventory(player).orElse(null).getCurios().get("necklace").getStacks();
            // A SlotItemHandler backed by a type's stack handler maps back to that type id; a
            // plain container slot maps to null.
            assertEquals("necklace", CuriosCompat.identifierMatching(player, new SlotItemHandler(necklace, 0, 0, 0)));
            assertNull(CuriosCompat.identifierMatching(player, new Slot(new SimpleContainer(1), 0, 0, 0)));
        } finally {
            ModList.get().loaded.remove(CuriosCompat.MOD_ID);
        }
    }

    @Test
    void withoutCuriosEveryCallIsInert() {
        ring.tags.add(new ResourceLocation("curios", "ring"));
        CuriosApi.addSlotType(player, "ring", 1);
        ModList.get().loaded.add(CuriosCompat.MOD_ID);
        // Placed while the mod is still marked loaded, so a real ring sits in the slot for the
        // checks below.
        CuriosCompat.setStack(player, "ring", new ItemStack(ring));
        IDynamicStackHandler rings = CuriosApi.getCuriosInventory(player).orElse(null).getCurios().get("ring").getStacks();
        ModList.get().loaded.remove(CuriosCompat.MOD_ID);
        assertFalse(CuriosCompat.isLoaded());
        assertFalse(CuriosCompat.isEquipped(player, ring));
        assertTrue(CuriosCompat.getStack(player, "ring").m_41619_());
        // Reads report empty even though the slot holds a ring.
        assertTrue(CuriosCompat.getStack(player, "ring", 0).m_41619_());
        CuriosCompat.setStack(player, "ring", ItemStack.f_41583_);
        assertFalse(CuriosCompat.canEquip(player, "ring", new ItemStack(ring)));
        assertNull(CuriosCompat.identifierMatching(player, new SlotItemHandler(rings, 0, 0, 0)));
        assertEquals(0, CuriosCompat.countInAllSlots(player, ItemStack::m_41613_));
        assertEquals(2, CuriosCompat.insertIntoSlot(player, "ring", new ItemStack(ring, 2), UP_TO_SIX).m_41613_());
        // The earlier setStack with an empty stack did nothing, so the ring is still there, and
        // the insert returned all 2.
        assertEquals(1, rings.getStackInSlot(0).m_41613_());
    }
}
