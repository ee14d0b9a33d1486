// Example host: does the game's part of starting ratlib on the Minecraft/Forge stand-in in stubs/, then prints what ratlib registered.
package example;

import com.ralranix.ratlib.RatLib;
import com.ralranix.ratlib.util.ItemPathIndex;

import net.minecraft.client.KeyMapping;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

public final class ExampleHost {
    private ExampleHost() {
    }

    public static void main(String[] args) {
        // This load fills the registries, channels, key mappings and extension points that every
        // print below reads, so it has to run first.
        ModLoader.load(RatLib.class, Dist.CLIENT);
        System.out.println("Loaded " + RatLib.MOD_ID + " on the client");
        // Prints only the ids in the global loot modifier serializer registry; after the load this
        // should include ratlib:add_item.
        System.out.println("Loot modifier serializers: "
                + RegistryAccess.BUILTIN.m_175515_(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS).keySet());
        System.out.println("Loot condition types: " + RegistryAccess.BUILTIN.m_175515_(Registries.f_256976_).keySet());
        // Walks every registered channel and then every message class on it, printing one line per
        // message with its id and direction.
        NetworkRegistry.CHANNELS.forEach((ResourceLocation name, SimpleChannel channel) ->
                channel.messages.forEach((type, message) -> System.out.println("Network message on " + name
                        + " (version " + channel.version + "): #" + message.id + " " + type.getName() + " " + message.direction)));
        for (KeyMapping key : ModLoader.KEY_MAPPINGS) {
            System.out.println("Key mapping: " + key.getName());
        }
        // A non-null extension point means the mod has registered a config screen factory for the
        // mod list.
        boolean factory = ModLoadingContext.get().getExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class) != null;
        System.out.println("Config screen factory registered: " + factory);
        // Prints only the sizes of the two ItemPathIndex lists, not their contents.
        System.out.println("Item path index: " + ItemPathIndex.seeds().size() + " seeds, "
                + ItemPathIndex.saplings().size() + " saplings");
    }
}
