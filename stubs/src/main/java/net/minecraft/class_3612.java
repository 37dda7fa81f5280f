// Stand-in for Minecraft's Fluids (net.minecraft.fluid.Fluids).
package net.minecraft;

public final class class_3612 {
    private class_3612() {}

    /** WATER, ticking every 5 ticks. */
    public static final class_3611 field_15910 = new class_3611(5);
    /** The state of a block that holds no fluid. */
    static final class_3610 EMPTY = new class_3611(0).method_15729(false);
}
