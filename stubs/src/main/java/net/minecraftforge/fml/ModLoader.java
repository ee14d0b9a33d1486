// Stand-in for Minecraft Forge; not Forge.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

/** What Forge does at start for one mod, in the same order. */
public final class ModLoader {
    /** Key mappings registered by RegisterKeyMappingsEvent. */
    public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
    private static final List<Class<?>> LOADED = new ArrayList<>();

    private ModLoader() { }

    /** Loads a mod once per run; later calls for the same class do nothing. */
    public static synchronized void load(Class<?> modClass, Dist dist) {
        if (LOADED.contains(modClass)) return;
        LOADED.add(modClass);
        String modId = modClass.getAnnotation(Mod.class).value();
        ModList.get().loaded.addAll(List.of("minecraft", "forge", modId));
        IEventBus modBus = new EventBus();
        FMLJavaModLoadingContext.get().modEventBus = modBus;
        try {
            modClass.getConstructor().newInstance();
            for (Class<?> type : modClasses(modClass)) {
                Mod.EventBusSubscriber sub = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub == null || !modId.equals(sub.modid()) || !Arrays.asList(sub.value()).contains(dist)) continue;
                (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not load " + modId, e);
        }
        // Posts one RegisterEvent for all registries, while Forge posts one per registry.
        modBus.post(new RegisterEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new RegisterKeyMappingsEvent(KEY_MAPPINGS));
        }
    }

    /** Every class in the mod class's package tree, as Forge's scan of the mod file finds them. */
    private static List<Class<?>> modClasses(Class<?> modClass) throws IOException, URISyntaxException, ClassNotFoundException {
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        String pkg = modClass.getPackageName();
        Path dir = root.resolve(pkg.replace('.', '/'));
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(dir)) {
            for (Path file : files.filter(p -> p.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace('\\', '/').replace('/', '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, modClass.getClassLoader()));
            }
        }
        return classes;
    }
}
