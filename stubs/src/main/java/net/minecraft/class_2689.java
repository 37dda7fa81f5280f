// Stand-in for Minecraft's StateManager (net.minecraft.state.StateManager): states are interned per owner.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class class_2689<O, S> {
    private final Map<Map<class_2769<?>, Comparable<?>>, S> states = new HashMap<>();
    private final Function<Map<class_2769<?>, Comparable<?>>, S> factory;
    private final S defaultState;

    class_2689(List<class_2769<?>> properties, Function<Map<class_2769<?>, Comparable<?>>, S> factory) {
        this.factory = factory;
        Map<class_2769<?>, Comparable<?>> first = new LinkedHashMap<>();
        for (class_2769<?> p : properties) first.put(p, p.values.get(0));
        defaultState = intern(first);
    }

    public S method_11664() {
        return defaultState;
    }

    /** The one state holding these values. */
    S intern(Map<class_2769<?>, Comparable<?>> values) {
        // States are made on first request here; Minecraft builds every combination when the
        // manager is built.
        return states.computeIfAbsent(values, factory);
    }

    /** Stand-in for Minecraft's StateManager.Builder. */
    public static class class_2690<O, S> {
        final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690<O, S> method_11667(class_2769<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }
    }
}
