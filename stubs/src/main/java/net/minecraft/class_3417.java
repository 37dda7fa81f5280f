// Stand-in for Minecraft's SoundEvents (net.minecraft.sound.SoundEvents).
package net.minecraft;

public final class class_3417 {
    /** A block click sound. */
    public static final class_3414 field_14962 = new class_3414();

    private class_3417() {}
}
