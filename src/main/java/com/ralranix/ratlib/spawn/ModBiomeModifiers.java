package com.ralranix.ratlib.spawn;

import com.mojang.serialization.Codec;
import com.ralranix.ratlib.RatLib;

import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public final class ModBiomeModifiers {

    /** No serializer is registered yet; the register is attached so entries can be added here. */
    public static final DeferredRegister<Codec<? extends BiomeModifier>> SERIALIZERS =
            DeferredRegister.create(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, RatLib.MOD_ID);

    private ModBiomeModifiers() {}
}
