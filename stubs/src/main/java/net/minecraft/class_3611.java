// Stand-in for Minecraft's Fluid and FlowableFluid (net.minecraft.fluid.Fluid, net.minecraft.fluid.FlowableFluid).
package net.minecraft;

public class class_3611 {
    private final class_3610 still = new class_3610(this);
    private final int tickRate;

    class_3611(int tickRate) {
        this.tickRate = tickRate;
    }

    /**
     * Ignores falling; Minecraft sets the falling property on the returned state.
     */
    public class_3610 method_15729(boolean falling) {
        return still;
    }

    public int method_15789(class_4538 world) {
        return tickRate;
    }
}
