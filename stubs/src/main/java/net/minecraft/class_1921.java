// Stand-in for Minecraft's RenderLayer (net.minecraft.client.render.RenderLayer); nothing is rendered.
package net.minecraft;

public final class class_1921 {
    /**
     * Bare markers; Minecraft's layers carry real render state.
     */
    private static final class_1921 CUTOUT = new class_1921();
    private static final class_1921 TRANSLUCENT = new class_1921();

    private class_1921() {}

    public static class_1921 method_23581() {
        return CUTOUT;
    }

    public static class_1921 method_23583() {
        return TRANSLUCENT;
    }
}
