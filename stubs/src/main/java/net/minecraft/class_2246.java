// Stand-in for Minecraft's Blocks (net.minecraft.block.Blocks): the vanilla blocks the mod places.
package net.minecraft;

public final class class_2246 {
    private class_2246() {}

    /** AIR: replaceable, with no shape. */
    public static final class_2248 field_10124 = new class_2248(air()) {
        @Override
        protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
            return class_259.method_1073();
        }
    };
    public static final class_2248 field_10360 = cube(); // SMOOTH_STONE
    public static final class_2248 field_9978 = cube(); // SMOOTH_QUARTZ
    public static final class_2248 field_10093 = cube(); // POLISHED_ANDESITE
    public static final class_2248 field_10056 = cube(); // STONE_BRICKS
    /**
     * A plain cube here, without the snowy property the game's grass block has.
     */
    public static final class_2248 field_10219 = cube(); // GRASS_BLOCK
    public static final class_2248 field_10171 = new class_2248(class_4970.class_2251.method_9637().method_9631(s -> 15)); // GLOWSTONE
    /**
     * A plain block with a full-cube outline and no need for support, unlike the game's torch with
     * its small shape.
     */
    public static final class_2248 field_10336 = new class_2248(class_4970.class_2251.method_9637().method_9634().method_9631(s -> 14)); // TORCH

    private static class_4970.class_2251 air() {
        class_4970.class_2251 settings = class_4970.class_2251.method_9637().method_9634();
        settings.replaceable = true;
        return settings;
    }

    private static class_2248 cube() {
        return new class_2248(class_4970.class_2251.method_9637());
    }
}
