// Stand-in for Minecraft's MutableText (net.minecraft.text.MutableText): a translatable key read from en_us.json.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class class_5250 implements class_2561 {
    /** English names by namespace, from assets/<namespace>/lang/en_us.json on the class path. */
    private static final Map<String, Map<String, String>> LANG = new ConcurrentHashMap<>();

    private final String key;

    class_5250(String key) {
        this.key = key;
    }

    /** The key's value; a key such as "block.ornate.cup" is looked up in the "ornate" namespace. */
    @Override
    public String getString() {
        String[] parts = key.split("\\.");
        String namespace = parts.length > 1 ? parts[1] : "minecraft";
        return LANG.computeIfAbsent(namespace, class_5250::load).getOrDefault(key, key);
    }

    private static Map<String, String> load(String namespace) {
        Map<String, String> names = new HashMap<>();
        try {
            Enumeration<URL> files = class_5250.class.getClassLoader()
                    .getResources("assets/" + namespace + "/lang/en_us.json");
            while (files.hasMoreElements()) {
                try (Reader in = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    names.putAll(new Gson().fromJson(in, new TypeToken<Map<String, String>>() {}.getType()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return names;
    }

    @Override
    public String toString() {
        return getString();
    }
}
