// Stand-in for Minecraft Forge; not Forge.
package net.minecraftforge.common.loot;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.Deserializers;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.registries.ForgeRegistries;

public interface IGlobalLootModifier {
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = json -> Deserializers.CONDITIONS.fromJson(json, LootItemCondition[].class);

    /** Reads a global loot modifier file: "type" names the serializer, whose codec reads the file. */
    Codec<IGlobalLootModifier> DIRECT_CODEC = json -> {
        JsonObject object = json.getAsJsonObject();
        ResourceLocation type = new ResourceLocation(object.get("type").getAsString());
        Codec<? extends IGlobalLootModifier> codec = RegistryAccess.BUILTIN
                .m_175515_(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).getValue(type);
        // Throws on an unknown type, where Forge's dispatch codec returns an error result.
        if (codec == null) throw new IllegalArgumentException("Unknown loot modifier type " + type);
        return codec.parse(object);
    };

    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    Codec<? extends IGlobalLootModifier> codec();
}
