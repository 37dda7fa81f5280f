// Stand-in for Minecraft's BlockMirror (net.minecraft.util.BlockMirror).
package net.minecraft;

public enum class_2415 {
    /** LEFT_RIGHT: flips north and south. */ field_11300(class_2350.class_2351.field_11051),
    /** FRONT_BACK: flips east and west. */ field_11301(class_2350.class_2351.field_11048);

    private final class_2350.class_2351 flipped;

    class_2415(class_2350.class_2351 flipped) {
        this.flipped = flipped;
    }

    public class_2350 method_10343(class_2350 direction) {
        return direction.method_10166() == flipped ? direction.method_10153() : direction;
    }
}
