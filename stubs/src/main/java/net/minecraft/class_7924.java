// Stand-in for Minecraft's RegistryKeys (net.minecraft.registry.RegistryKeys).
package net.minecraft;

/**
 * Two keys only; the game has many.
 */
public final class class_7924 {
    private class_7924() {}

    public static final class_5321<class_2378<class_1761>> field_44688 = class_5321.ofRegistry("item_group");
    public static final class_5321<class_2378<class_7145>> field_41250 = class_5321.ofRegistry("worldgen/world_preset");
}
