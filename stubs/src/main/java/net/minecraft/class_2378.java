// Stand-in for Minecraft's Registry (net.minecraft.registry.Registry): values by id, in registration order.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> implements Iterable<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    /**
     * Registration never fails because a registry is frozen here, unlike Minecraft, whose
     * registries throw once frozen after startup.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.byId.containsKey(id)) throw new IllegalStateException("Adding duplicate key '" + id + "' to registry");
        registry.byId.put(id, entry);
        registry.ids.put(entry, id);
        return entry;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        return method_10230(registry, key.value, entry);
    }

    public T method_10223(class_2960 id) {
        return byId.get(id);
    }

    public class_6880.class_6883<T> method_40290(class_5321<T> key) {
        T value = byId.get(key.value);
        if (value == null) throw new IllegalStateException("Missing key in registry: " + key);
        return new class_6880.class_6883<>(value);
    }

    /** The id a value was registered under, or null. */
    class_2960 idOf(T value) {
        return ids.get(value);
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().iterator();
    }
}
