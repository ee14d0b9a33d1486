// Stand-in for Minecraft; not Minecraft.
package net.minecraft.core;

import com.mojang.serialization.Codec;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

/** One registry: ids to values, in registration order. Also serves Forge's registry calls. */
public class Registry<T> implements Iterable<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();

    /**
     * A repeated id overwrites the old value; Minecraft's registry rejects a duplicate key.
     */
    public <V extends T> V register(ResourceLocation id, V value) {
        byId.put(id, value);
        return value;
    }

    public ResourceLocation m_7981_(T value) {
        for (Map.Entry<ResourceLocation, T> entry : byId.entrySet()) {
            if (entry.getValue() == value) return entry.getKey();
        }
        return null;
    }

    public ResourceLocation getKey(T value) { return m_7981_(value); }
    public T getValue(ResourceLocation id) { return byId.get(id); }
    public Set<ResourceLocation> keySet() { return byId.keySet(); }

    /** Reads a value from its id string. */
    public Codec<T> getCodec() {
        return json -> {
            T value = getValue(new ResourceLocation(json.getAsString()));
            if (value == null) throw new IllegalArgumentException("Unknown registry key: " + json);
            return value;
        };
    }

    @Override
    public Iterator<T> iterator() { return byId.values().iterator(); }
}
