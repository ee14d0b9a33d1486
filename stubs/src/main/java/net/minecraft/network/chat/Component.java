// Stand-in for Minecraft; not Minecraft.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraftforge.fml.ModList;

/** Text: translated from the en_us.json of minecraft and each loaded mod found on the classpath. */
public final class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private static final List<String> LOADED_NAMESPACES = new ArrayList<>();

    private final String key;
    private final Object[] args;

    /**
     * Holds only a key and arguments; Minecraft's Component is an interface whose texts also carry
     * style and siblings.
     */
    private Component(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static Component m_237115_(String key) { return new Component(key, new Object[0]); }
    public static Component m_237110_(String key, Object... args) { return new Component(key, args); }
    public static Component m_237119_() { return new Component("", new Object[0]); }

    public String getString() {
        String pattern = language().getOrDefault(key, key);
        Object[] shown = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            shown[i] = args[i] instanceof Component component ? component.getString() : String.valueOf(args[i]);
        }
        try {
            return String.format(Locale.ROOT, pattern, shown);
        } catch (IllegalFormatException e) {
            return pattern;
        }
    }

    @Override
    public String toString() { return getString(); }

    /**
     * Fills translations from class-path en_us.json files of minecraft and each mod in the mod
     * list, always English; Minecraft gets them from its Language instance instead.
     */
    private static synchronized Map<String, String> language() {
        List<String> namespaces = new ArrayList<>(ModList.get().loaded);
        namespaces.add("minecraft");
        for (String namespace : namespaces) {
            if (LOADED_NAMESPACES.contains(namespace)) continue;
            LOADED_NAMESPACES.add(namespace);
            try {
                Enumeration<URL> files = Component.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json");
                while (files.hasMoreElements()) {
                    try (Reader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                        new Gson().fromJson(reader, JsonObject.class).entrySet()
                                .forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Could not read the " + namespace + " language file", e);
            }
        }
        return LANGUAGE;
    }
}
