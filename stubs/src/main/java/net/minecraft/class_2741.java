// Stand-in for Minecraft's Properties (net.minecraft.state.property.Properties).
package net.minecraft;

import java.util.List;

public final class class_2741 {
    private class_2741() {}

    public static final class_2754<class_2350> field_12481 = new class_2754<>("facing",
            List.of(class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034));
    public static final class_2746 field_12487 = class_2746.method_11825("east");
    public static final class_2746 field_12489 = class_2746.method_11825("north");
    public static final class_2746 field_12527 = class_2746.method_11825("west");
    public static final class_2746 field_12540 = class_2746.method_11825("south");
    public static final class_2746 field_12519 = class_2746.method_11825("up");
    public static final class_2746 field_12546 = class_2746.method_11825("down");
    public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
    public static final class_2746 field_12548 = class_2746.method_11825("lit");
    public static final class_2754<class_2350.class_2351> field_12496 =
            new class_2754<>("axis", List.of(class_2350.class_2351.values()));
    public static final class_2754<class_2778> field_12503 = new class_2754<>("shape", List.of(class_2778.values()));
    public static final class_2754<class_2760> field_12518 = new class_2754<>("half", List.of(class_2760.values()));
    public static final class_2754<class_2756> field_12533 = new class_2754<>("half", List.of(class_2756.values()));
}
