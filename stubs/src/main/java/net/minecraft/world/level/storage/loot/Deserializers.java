// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.level.storage.loot;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemConditionType;

/** The gson that reads loot conditions: "condition" names the type, its serializer reads the rest. */
public final class Deserializers {
    /**
     * Only reading is registered, while Minecraft's condition adapter also writes conditions back
     * to JSON.
     */
    public static final Gson CONDITIONS = new GsonBuilder().registerTypeHierarchyAdapter(LootItemCondition.class,
            (JsonDeserializer<LootItemCondition>) (json, type, context) -> {
                JsonObject object = json.getAsJsonObject();
                ResourceLocation id = new ResourceLocation(object.get("condition").getAsString());
                LootItemConditionType conditionType = RegistryAccess.BUILTIN.m_175515_(Registries.f_256976_).getValue(id);
                if (conditionType == null) throw new JsonParseException("Unknown condition type " + id);
                return conditionType.serializer().m_7561_(object, context);
            }).create();

    private Deserializers() { }
}
