package com.ralranix.ratlib.compat.curios;

import com.ralranix.ratlib.compat.Mods;

import java.util.function.ToIntFunction;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

// Optional Curios compatibility. Every entry point no-ops or returns a neutral value
// unless the mod is loaded, so Curios classes are only touched when they are present
// on the runtime classpath.
public final class CuriosCompat {
    /**
     * Id handed to Mods.loaded; it has to match the id Curios is loaded under, or every entry
     * point stays inert.
     */
    public static final String MOD_ID = "curios";

    private CuriosCompat() {}

    public static boolean isLoaded() {
        return Mods.loaded(MOD_ID);
    }

    // isLoaded() doubles as the guard: every CuriosAccess method references Curios classes.
    public static boolean isEquipped(LivingEntity entity, Item item) {
        return isLoaded() && CuriosAccess.isEquipped(entity, item);
    }

    public static ItemStack getStack(LivingEntity entity, String slotId) {
        // Without Curios, both getStack overloads return the empty stack.
        return isLoaded() ? CuriosAccess.getStack(entity, slotId) : ItemStack.f_41583_;
    }

    public static ItemStack getStack(Player player, String identifier, int slot) {
        return isLoaded() ? CuriosAccess.getStack(player, identifier, slot) : ItemStack.f_41583_;
    }

    public static void setStack(LivingEntity entity, String slotId, ItemStack stack) {
        if (isLoaded()) {
            CuriosAccess.setStack(entity, slotId, stack);
        }
    }

    public static boolean canEquip(LivingEntity entity, String slotId, ItemStack stack) {
        return isLoaded() && CuriosAccess.canEquip(entity, slotId, stack);
    }

    @Nullable
    public static String identifierMatching(Player player, Slot slot) {
        // Null both when Curios is absent and when no slot type matches; callers cannot tell the
        // two apart.
        return isLoaded() ? CuriosAccess.identifierMatching(player, slot) : null;
    }

    public static int countInAllSlots(Player player, ToIntFunction<ItemStack> counter) {
        return isLoaded() ? CuriosAccess.countInAllSlots(player, counter) : 0;
    }

    public static ItemStack insertIntoSlot(Player player, String slotId, ItemStack remaining, InsertFunction insert) {
        // A remaining stack that is already empty is returned unchanged without any Curios
        // lookup.
        if (!isLoaded() || remaining.m_41619_()) {
            return remaining;
        }
        return CuriosAccess.insertIntoSlot(player, slotId, remaining, insert);
    }

    @FunctionalInterface
    public interface InsertFunction {
        /**
         * Receives the handler, slot index, stack already there and stack still to place; returns
         * what is left, which is offered to the next slot.
         */
        ItemStack insert(IItemHandler handler, int slot, ItemStack existing, ItemStack incoming);
    }
}
