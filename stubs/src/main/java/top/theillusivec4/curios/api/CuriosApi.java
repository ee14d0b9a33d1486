// Stand-in for the Curios API; not Curios.
package top.theillusivec4.curios.api;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

/** Per-entity curio slots by slot id; an item fits a slot when it carries the item tag curios:slot. */
public final class CuriosApi {
    private static final Map<LivingEntity, Inventory> INVENTORIES = new WeakHashMap<>();

    private CuriosApi() { }

    /** Host side: gives an entity a slot type with this many slots. */
    public static void addSlotType(LivingEntity entity, String identifier, int size) {
        INVENTORIES.computeIfAbsent(entity, e -> new Inventory()).curios.put(identifier, new Stacks(size));
    }

    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        Inventory inventory = INVENTORIES.get(entity);
        // Entities get an inventory only through addSlotType, while Curios gives players theirs by
        // capability, with slots set up from data.
        return inventory == null ? LazyOptional.empty() : LazyOptional.of(inventory);
    }

    public static Map<String, ICurioStacksHandler> getItemStackSlots(ItemStack stack, LivingEntity entity) {
        Map<String, ICurioStacksHandler> slots = new LinkedHashMap<>();
        getCuriosInventory(entity).ifPresent(inv -> inv.getCurios().forEach((id, handler) -> {
            if (stack.m_41720_().tags.contains(new ResourceLocation("curios", id))) slots.put(id, handler);
        }));
        return slots;
    }

    private static final class Inventory implements ICuriosItemHandler {
        private final Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();

        @Override
        public Map<String, ICurioStacksHandler> getCurios() { return curios; }

        @Override
        public Optional<ICurioStacksHandler> getStacksHandler(String identifier) {
            return Optional.ofNullable(curios.get(identifier));
        }

        @Override
        public boolean isEquipped(Item item) {
            for (ICurioStacksHandler handler : curios.values()) {
                for (int i = 0; i < handler.getStacks().getSlots(); i++) {
                    if (handler.getStacks().getStackInSlot(i).m_150930_(item)) return true;
                }
            }
            return false;
        }
    }

    private static final class Stacks implements ICurioStacksHandler, IDynamicStackHandler {
        private final ItemStack[] stacks;

        Stacks(int size) {
            stacks = new ItemStack[size];
            Arrays.fill(stacks, ItemStack.f_41583_);
        }

        @Override
        public IDynamicStackHandler getStacks() { return this; }

        @Override
        public int getSlots() { return stacks.length; }

        @Override
        public ItemStack getStackInSlot(int slot) { return stacks[slot]; }

        @Override
        public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }
    }
}
