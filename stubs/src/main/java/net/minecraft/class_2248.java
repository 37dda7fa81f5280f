// Stand-in for Minecraft's Block (net.minecraft.block.Block), with the game's defaults where the mod does not override.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public class class_2248 extends class_4970 implements class_1935 {
    private static final MapCodec<class_2248> CODEC = method_54094(class_2248::new);

    public final class_4970.class_2251 settings;
    private final class_2689<class_2248, class_2680> stateManager;
    private class_2680 defaultState;
    class_1747 item;

    public class_2248(class_4970.class_2251 settings) {
        this.settings = settings;
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
        method_9515(builder);
        stateManager = new class_2689<>(builder.properties, values -> new class_2680(this, values));
        defaultState = stateManager.method_11664();
    }

    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_4970.class_2251, B> factory) {
        return new MapCodec<>();
    }

    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}

    public class_2689<class_2248, class_2680> method_9595() {
        return stateManager;
    }

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    /**
     * Stays null until a block item is made for this block; the game gives the air item instead.
     */
    @Override
    public class_1792 method_8389() {
        return item;
    }

    public class_5250 method_9518() {
        class_2960 id = class_7923.field_41175.idOf(this);
        return class_2561.method_43471("block." + id.namespace + "." + id.path);
    }

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return class_259.method_1081(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    public static int method_9507(class_2680 state) {
        return state == null ? 0 : state.id;
    }

    /** Runs the state's neighbour update once for each side against the blocks around it. */
    public static class_2680 method_9510(class_2680 state, class_1936 world, class_2338 pos) {
        class_2680 out = state;
        for (class_2350 side : class_2350.values()) {
            class_2338 neighbor = pos.method_10093(side);
            out = out.method_26191(side, world.method_8320(neighbor), world, pos, neighbor);
        }
        return out;
    }

    public class_2680 method_9605(class_1750 ctx) {
        return method_9564();
    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {}

    /**
     * Returns the state and does nothing else; the game also spawns break particles and emits a
     * block-destroy game event.
     */
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        return state;
    }

    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
            class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    protected boolean method_9616(class_2680 state, class_1750 ctx) {
        return settings.replaceable && !ctx.method_8041().method_31574(method_8389());
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return settings.collidable ? method_9530(state, world, pos, context) : class_259.method_1073();
    }

    protected class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return method_9549(state, world, pos, context);
    }

    protected class_3610 method_9545(class_2680 state) {
        return class_3612.EMPTY;
    }

    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    /**
     * Always false here; the game's default lets land and air paths pass blocks that are not full
     * cubes, and water paths pass water.
     */
    protected boolean method_9516(class_2680 state, class_10 type) {
        return false;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
            class_3965 hit) {
        return class_1269.field_5811;
    }

    /** Drops the block entity once the block at its position changes. */
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (!newState.method_27852(this)) world.removeBlockEntity(pos);
    }

    @Override
    public String toString() {
        return "Block{" + class_7923.field_41175.idOf(this) + "}";
    }
}
