// Stand-in for Minecraft's ScreenHandlerType (net.minecraft.screen.ScreenHandlerType).
package net.minecraft;

public final class class_3917<T extends class_1703> {
    public static final class_3917<class_1707> field_18664 = new class_3917<>(); // GENERIC_9X1
    public static final class_3917<class_1707> field_18665 = new class_3917<>(); // GENERIC_9X2
    public static final class_3917<class_1707> field_17326 = new class_3917<>(); // GENERIC_9X3

    /**
     * Holds no handler factory, unlike Minecraft's ScreenHandlerType.
     */
    private class_3917() {}
}
