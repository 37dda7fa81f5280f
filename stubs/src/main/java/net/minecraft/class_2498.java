// Stand-in for Minecraft's BlockSoundGroup (net.minecraft.sound.BlockSoundGroup).
package net.minecraft;

/**
 * Holds no sounds, volume or pitch, unlike Minecraft's BlockSoundGroup; groups differ only by
 * identity.
 */
public final class class_2498 {
    public static final class_2498 field_11533 = new class_2498(); // METAL
    public static final class_2498 field_11535 = new class_2498(); // GRASS
    public static final class_2498 field_11537 = new class_2498(); // GLASS
    public static final class_2498 field_11543 = new class_2498(); // WOOL
    public static final class_2498 field_11544 = new class_2498(); // STONE
    public static final class_2498 field_11547 = new class_2498(); // WOOD
    public static final class_2498 field_17734 = new class_2498(); // LANTERN
    public static final class_2498 field_22146 = new class_2498(); // NETHER_BRICKS
    public static final class_2498 field_24119 = new class_2498(); // CHAIN
    public static final class_2498 field_27196 = new class_2498(); // CANDLE
    public static final class_2498 field_27197 = new class_2498(); // AMETHYST_BLOCK
    public static final class_2498 field_27202 = new class_2498(); // TUFF
    public static final class_2498 field_27203 = new class_2498(); // CALCITE
    public static final class_2498 field_27204 = new class_2498(); // COPPER
    public static final class_2498 field_29033 = new class_2498(); // DEEPSLATE
    public static final class_2498 field_40314 = new class_2498(); // BAMBOO_WOOD
    public static final class_2498 field_40315 = new class_2498(); // NETHER_WOOD

    private class_2498() {}
}
