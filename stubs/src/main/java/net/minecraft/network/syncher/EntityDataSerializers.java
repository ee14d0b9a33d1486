// Stand-in for Minecraft (not Minecraft itself): only what ratlib and its host call.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {};
}
