// Stand-in for Minecraft's DynamicRegistryManager (net.minecraft.registry.DynamicRegistryManager): the world presets.
package net.minecraft;

public final class class_5455 {
    private final class_2378<class_7145> worldPresets = new class_2378<>();

    class_5455() {
        class_2378.method_39197(worldPresets, class_5317.field_25054, new class_7145());
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        // Only the world-preset key matches here, while Minecraft's manager holds many registries.
        if (!class_7924.field_41250.equals(key)) throw new IllegalStateException("Missing registry: " + key);
        return (class_2378<E>) worldPresets;
    }
}
