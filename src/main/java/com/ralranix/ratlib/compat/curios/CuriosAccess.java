/*
 * Reads, writes, counts and fills Curios slots on an entity or player. Each operation starts from
 * the entity's optional Curios inventory and falls back to a neutral value (false, the empty
 * stack, null, 0 or the unchanged input) when the inventory or the slot type is missing. Lookups
 * by one slot type go through getStacksHandler, while counting and handler matching walk every
 * slot type in getCurios. The class holds no state; insertIntoSlot leaves each merge to a
 * caller-supplied InsertFunction and passes the leftover stack from slot to slot.
 */
package com.ralranix.ratlib.compat.curios;

import java.util.Map;
import java.util.function.ToIntFunction;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

// Only this file references Curios API classes;
// every entry point is reached through a Mods.loaded("curios") check.
final class CuriosAccess {
    private CuriosAccess() {}

    static boolean isEquipped(LivingEntity entity, Item item) {
        // A null entity or item gives false before the Curios API is reached.
        if (entity == null || item == null) {
            return false;
        }
        LazyOptional<ICuriosItemHandler> curios = CuriosApi.getCuriosInventory(entity);
        // orElse(false) covers entities that have no Curios inventory.
        return curios.map(inv -> inv.isEquipped(item)).orElse(false);
    }

    /**
     * Reads index 0 of the slot type only; the empty stack comes back when there is no Curios
     * inventory, no such slot type, or the type has no slots.
     */
    static ItemStack getStack(LivingEntity entity, String slotId) {
        // The slot-count filter keeps getStackInSlot(0) from being called on a slot type that has
        // zero slots.
        return CuriosApi.getCuriosInventory(entity)
                .map(inv -> inv.getStacksHandler(slotId)
                        .filter(stacks -> stacks.getStacks().getSlots() > 0)
                        .map(stacks -> stacks.getStacks().getStackInSlot(0))
                        .orElse(ItemStack.f_41583_))
                .orElse(ItemStack.f_41583_);
    }

    /**
     * Indices outside 0..getSlots()-1, negatives included, give the empty stack instead of
     * reaching the handler.
     */
    static ItemStack getStack(Player player, String identifier, int slot) {
        return CuriosApi.getCuriosInventory(player)
                .map(inv -> inv.getStacksHandler(identifier)
                        .map(stacks -> {
                            IDynamicStackHandler dynamic = stacks.getStacks();
                            // Example: with 3 slots, indices 0, 1 and 2 read the handler, while 3
                            // or -1 give the empty stack.
                            return slot >= 0 && slot < dynamic.getSlots()
                                    ? dynamic.getStackInSlot(slot)
                                    : ItemStack.f_41583_;
                        })
                        .orElse(ItemStack.f_41583_))
                .orElse(ItemStack.f_41583_);
    }

    /**
     * Writes index 0 only, and silently does nothing when the inventory or slot type is absent or
     * the type has no slots.
     */
    static void setStack(LivingEntity entity, String slotId, ItemStack stack) {
        CuriosApi.getCuriosInventory(entity).ifPresent(inv ->
                inv.getStacksHandler(slotId).filter(stacks -> stacks.getStacks().getSlots() > 0).ifPresent(stacks ->
                        stacks.getStacks().setStackInSlot(0, stack)));
    }

    static boolean canEquip(LivingEntity entity, String slotId, ItemStack stack) {
        // A null entity or an empty stack is refused before Curios is asked for the
        // stack's valid slots.
        if (entity == null || stack.m_41619_()) {
            return false;
        }
        // getItemStackSlots maps the slot type ids this stack is valid for; only whether slotId is
        // a key is checked, not whether a slot of that type is free.
        return CuriosApi.getItemStackSlots(stack, entity).containsKey(slotId);
    }

    @Nullable
    static String identifierMatching(Player player, Slot slot) {
        // Only slots backed by an item handler can belong to a Curios slot type; any other slot
        // kind gives null.
        if (!(slot instanceof SlotItemHandler handlerSlot)) {
            return null;
        }
        IItemHandler handler = handlerSlot.getItemHandler();
        return CuriosApi.getCuriosInventory(player)
                .map(inv -> {
                    for (Map.Entry<String, ICurioStacksHandler> entry : inv.getCurios().entrySet()) {
                        // Matching is by reference identity: the slot's handler must be the very
                        // stacks object of a slot type, so an equal but separate handler does not
                        // match.
                        if (entry.getValue().getStacks() == handler) {
                            return entry.getKey();
                        }
                    }
                    return null;
                })
                .orElse(null);
    }

    static int countInAllSlots(Player player, ToIntFunction<ItemStack> counter) {
        return CuriosApi.getCuriosInventory(player)
                .map(inv -> {
                    int total = 0;
                    for (Map.Entry<String, ICurioStacksHandler> entry : inv.getCurios().entrySet()) {
                        IDynamicStackHandler stacks = entry.getValue().getStacks();
                        for (int i = 0; i < stacks.getSlots(); i++) {
                            // The counter sees every slot of every type, empty stacks included, so
                            // an empty stack adds whatever the counter returns for it.
                            total += counter.applyAsInt(stacks.getStackInSlot(i));
                        }
                    }
                    return total;
                })
                .orElse(0);
    }

    static ItemStack insertIntoSlot(Player player, String slotId, ItemStack remaining, CuriosCompat.InsertFunction insert) {
        // Resolving to null here instead of mapping lets the loop below reassign remaining, which
        // a lambda body could not do.
        ICuriosItemHandler curios = CuriosApi.getCuriosInventory(player).orElse(null);
        if (curios == null) {
            return remaining;
        }
        ICurioStacksHandler handler = curios.getStacksHandler(slotId).orElse(null);
        if (handler == null) {
            return remaining;
        }
        IDynamicStackHandler stacks = handler.getStacks();
        // Slots are tried in index order, and the loop stops once remaining is empty; e.g. 10
        // items into slots that take 4 and then 8 leave 6 after slot 0 and none after slot 1, so
        // later slots are not visited.
        for (int i = 0; i < stacks.getSlots() && !remaining.m_41619_(); i++) {
            // The return value is taken as the leftover and becomes the incoming stack for the
            // next slot.
            remaining = insert.insert(stacks, i, stacks.getStackInSlot(i), remaining);
        }
        return remaining;
    }
}
