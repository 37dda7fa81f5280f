// Stand-in for Minecraft's BlockRotation (net.minecraft.util.BlockRotation).
package net.minecraft;

/**
 * There is no NONE constant here, unlike Minecraft's BlockRotation.
 */
public enum class_2470 {
    /** CLOCKWISE_90 */ field_11463(1),
    /** CLOCKWISE_180 */ field_11464(2),
    /** COUNTERCLOCKWISE_90 */ field_11465(3);

    private final int quarters;

    class_2470(int quarters) {
        this.quarters = quarters;
    }

    public class_2350 method_10503(class_2350 direction) {
        if (!direction.method_10166().method_10179()) return direction;
        class_2350 out = direction;
        for (int i = 0; i < quarters; i++) out = out.method_10170();
        return out;
    }
}
