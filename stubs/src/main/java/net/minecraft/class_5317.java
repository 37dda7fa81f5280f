// Stand-in for Minecraft's WorldPresets (net.minecraft.world.gen.WorldPresets).
package net.minecraft;

/**
 * Only FLAT exists here; the game has more.
 */
public final class class_5317 {
    private class_5317() {}

    /** FLAT */
    public static final class_5321<class_7145> field_25054 =
            class_5321.method_29179(class_7924.field_41250, class_2960.method_60655("minecraft", "flat"));
}
