// Stand-in for Minecraft Forge; not Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final String modId;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> key, String modId) {
        this.key = key;
        this.modId = modId;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modId) {
        return new DeferredRegister<>(key, modId);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modId, name));
        entries.put(object, supplier);
        return object;
    }

    /** Fills the registry when the loader posts RegisterEvent on this bus. */
    public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, event -> addEntries()); }

    @SuppressWarnings("unchecked")
    private void addEntries() {
        // Fills its registry on every RegisterEvent, while Forge acts only on the event for its
        // own registry key.
        Registry<T> registry = RegistryAccess.BUILTIN.m_175515_(key);
        entries.forEach((object, supplier) ->
                ((RegistryObject<T>) object).value = registry.register(object.getId(), supplier.get()));
    }
}
