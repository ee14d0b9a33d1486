// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla items ratlib names, registered under minecraft: ids. */
public class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_42616_ = register("emerald");
    public static final Item f_42404_ = register("wheat_seeds");
    public static final Item f_42733_ = register("beetroot_seeds");
    public static final Item f_42578_ = register("melon_seeds");
    public static final Item f_42577_ = register("pumpkin_seeds");
    public static final Item f_271133_ = register("torchflower_seeds");
    public static final Item f_276594_ = register("pitcher_pod");
    public static final Item f_42533_ = register("cocoa_beans");
    public static final Item f_42799_ = register("oak_sapling");
    public static final Item f_42801_ = register("spruce_sapling");
    public static final Item f_42800_ = register("birch_sapling");
    public static final Item f_41826_ = register("jungle_sapling");
    public static final Item f_41827_ = register("acacia_sapling");
    public static final Item f_41828_ = register("dark_oak_sapling");
    public static final Item f_271375_ = register("cherry_sapling");
    public static final Item f_220175_ = register("mangrove_propagule");

    private static Item register(String path) {
        // Every item gets a stack size of 64 and an empty tag set here, while Minecraft fills item
        // tags from loaded data.
        return ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", path), new Item(64));
    }
}
