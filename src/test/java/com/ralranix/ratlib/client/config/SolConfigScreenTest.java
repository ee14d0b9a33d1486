/*
 * Drives the ratlib config screen through the shared client instance: opening it from the mod
 * list, tab switching, the Done button, the open-config key and each control type. The tests share
 * state between runs, the static SolConfigTabs registry and the client's f_91080_ field, which
 * these tests read as the open screen. That is why @Order fixes their sequence. Test 1 needs an
 * empty registry, test 2 registers the z, a and b tabs that test 3 expects, and test 5 adds its
 * own tab. render() turns each frame into a string of the drawn texts so that layout and values
 * can be compared.
 */
package com.ralranix.ratlib.client.config;

import static org.junit.jupiter.api.Assertions.*;

import com.ralranix.ratlib.TestHost;
import com.ralranix.ratlib.client.RatLibClient;

import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLPaths;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** The config screen, its key, its controls and the tab registry. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SolConfigScreenTest {
    /**
     * A three-value enum for the enumCycle control; one click moves it from OFF to LOW.
     */
    enum Mode { OFF, LOW, HIGH }

    /**
     * The shared client instance; its f_91080_ and f_91074_ fields are set and read directly by
     * the tests.
     */
    private final Minecraft mc = Minecraft.m_91087_();
    /**
     * Anonymous subclass used only as a marker; the tests check by identity that Done and the key
     * handler lead back to or keep this screen.
     */
    private final Screen parent = new Screen(Component.m_237115_("parent")) {};

    private static Component text(String key) {
        return Component.m_237115_(key);
    }

    /**
     * Draws the open screen into a fresh GuiGraphics and joins every recorded text with "|", so
     * one string holds the draw order, for example "Done|Config|No mod has added a config page
     * yet.".
     */
    private String render() {
        GuiGraphics graphics = new GuiGraphics();
        mc.f_91080_.m_88315_(graphics, 0, 0, 0);
        return String.join("|", graphics.drawn);
    }

    /**
     * Goes through the factory the mod registered, just as the mod list would, with parent as the
     * screen to return to.
     */
    private Screen openFromModList() {
        TestHost.load();
        mc.m_91152_(ModLoadingContext.get().getExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class).screenFunction().apply(mc, parent));
        return mc.f_91080_;
    }

    @Test
    @Order(1)
    void withoutTabsTheScreenShowsItsEmptyPage() {
        openFromModList();
        assertEquals("Done|Config|No mod has added a config page yet.", render());
    }

    @Test
    @Order(2)
    void tabRegistrySortsByOrderThenIdAndReplacesById() {
        // Expected order is z, a, b: z has order -1, and a and b tie at 0 and so sort by id. The
        // second z registration replaces the first, which is why test 3 shows row.z and never old.
        SolConfigTabs.register("b", text("B"), 0, e -> e.hint(text("row.b")));
        SolConfigTabs.register("z", text("Z"), -1, e -> e.hint(text("old")));
        SolConfigTabs.register("z", text("Z"), -1, e -> e.hint(text("row.z")));
        SolConfigTabs.register("a", text("A"), 0, e -> e.hint(text("row.a")));
        assertEquals("z a b", String.join(" ", SolConfigTabs.all().stream().map(SolConfigTab::id).toList()));
        assertEquals("A", SolConfigTabs.byId("a").title().getString());
        assertNull(SolConfigTabs.byId("missing"));
    }

    @Test
    @Order(3)
    void modListOpensTabsSwitchesAndDoneReturnsToParent() {
        Screen screen = openFromModList();
        // The first tab, z, is selected on opening, so its row is drawn before Done and the tab
        // titles in registry order.
        assertEquals("row.z|Done|Z|A|B", render());
        // A click at five sixths of the width near the top selects tab B, as the next assertion
        // checks.
        screen.m_6375_(mc.width * 5 / 6, 10, 0);
        assertTrue(render().startsWith("row.b|"));
        // A click at the bottom centre hits Done, which puts parent back as the open screen.
        screen.m_6375_(mc.width / 2, mc.height - 20, 0);
        assertSame(parent, mc.f_91080_);
        // Opening by id selects that tab; an unknown id falls back to the first tab, z.
        mc.m_91152_(SolConfigScreen.open(null, "a"));
        assertTrue(render().startsWith("row.a|"));
        mc.m_91152_(SolConfigScreen.open(null, "missing"));
        assertTrue(render().startsWith("row.z|"));
    }

    @Test
    @Order(4)
    void keyOpensScreenOnlyInGameWithNoScreenOpen() {
        TestHost.load();
        mc.f_91080_ = null;
        mc.f_91074_ = null;
        // The key is pressed once, before all three posts; the test expects the press still to
        // count at the third post, after the first two posts were ignored.
        RatLibClient.OPEN_CONFIG.press();
        // With no player set, the key does nothing.
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
        assertNull(mc.f_91080_);
        mc.f_91074_ = new Player(new Level(true, new ResourceLocation("overworld")));
        mc.f_91080_ = parent;
        // With a player present but a screen already open, the key leaves that screen in place.
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
        assertSame(parent, mc.f_91080_);
        mc.f_91080_ = null;
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
        assertInstanceOf(SolConfigScreen.class, mc.f_91080_);
        // Closing the screen opened by the key leaves no screen open, not parent.
        mc.f_91080_.m_7379_();
        assertNull(mc.f_91080_);
    }

    @Test
    @Order(5)
    void controlsSetTheirValuesAndSaveALoadedSpec() throws Exception {
        TestHost.load();
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        var flag = builder.define("flag", true);
        var mode = builder.defineEnum("mode", Mode.OFF);
        var count = builder.defineInRange("count", 3, 0, 10);
        var ratio = builder.defineInRange("ratio", 0.25D, 0.0D, 1.0D);
        var chance = builder.defineInRange("chance", 0.456D, 0.0D, 1.0D);
        ForgeConfigSpec spec = builder.build();
        // Registering the spec loads it and ties it to controls.toml in the config folder; the
        // save check at the end depends on this.
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, spec, "controls.toml");
        // The percent slider is given this unregistered spec, and the save check below looks only
        // for flag, mode and count.
        ForgeConfigSpec unloaded = new ForgeConfigSpec.Builder().build();
        SolConfigTabs.register("controls", text("Controls"), 5, e -> {
            e.header(text("Head"));
            e.hint(text("Note"));
            e.toggle(text("Flag"), flag, spec);
            e.enumCycle(text("Mode"), mode, m -> text(m.name()), spec);
            e.intSlider(text("Count"), count, 0, 10, spec);
            e.doubleSlider(text("Ratio"), ratio, 0.0D, 1.0D, 2, spec);
            e.percentSlider(text("Chance"), chance, unloaded);
        });
        mc.m_91152_(SolConfigScreen.open(parent, "controls"));
        // Values are formatted per control: the double slider with 2 decimals shows 0.25, and the
        // percent slider shows 0.456 rounded to 46%.
        assertTrue(render().startsWith("Head|Note|Flag: ON|Mode: OFF|Count: 3|Ratio: 0.25|Chance: 46%|"));
        SolConfigOptionList list = (SolConfigOptionList) mc.f_91080_.m_6702_().stream().filter(SolConfigOptionList.class::isInstance).findFirst().orElseThrow();
        // 7 rows: the header, the hint and the five controls, so the controls are rows 2 to 6.
        assertEquals(7, list.m_6702_().size());
        // Traced results: the toggle at 0 flips true to false, the cycle goes OFF to LOW, 0.5 of
        // 0..10 gives 5, 1.0 gives ratio 1.0 and 0 gives chance 0.
        click(list, 2, 0.0D);
        click(list, 3, 0.0D);
        click(list, 4, 0.5D);
        click(list, 5, 1.0D);
        click(list, 6, 0.0D);
        assertEquals(false, flag.get());
        assertEquals(Mode.LOW, mode.get());
        assertEquals(5, count.get());
        assertEquals(1.0D, ratio.get());
        assertEquals(0.0D, chance.get());
        assertTrue(render().startsWith("Head|Note|Flag: OFF|Mode: LOW|Count: 5|Ratio: 1.00|Chance: 0%|"));
        // No explicit save is called; the clicks alone must have written the file.
        String saved = Files.readString(FMLPaths.CONFIGDIR.get().resolve("controls.toml"));
        assertTrue(saved.contains("flag = false") && saved.contains("mode = \"LOW\"") && saved.contains("count = 5"), saved);
    }

    /**
     * Clicks the first widget of a row at its left edge plus 4 plus position times 302, one pixel
     * below its top; position 0.5 lands at x + 155. The list must report the click as handled.
     */
    private static void click(SolConfigOptionList list, int row, double position) {
        AbstractWidget widget = (AbstractWidget) list.m_6702_().get(row).m_6702_().get(0);
        assertTrue(list.m_6375_(widget.m_252754_() + 4 + position * 302, widget.m_252907_() + 1, 0));
    }
}
