// Stand-in for Minecraft's FenceBlock (net.minecraft.block.FenceBlock): joins its sides on placement and neighbour updates.
package net.minecraft;

import java.util.Map;

public class class_2354 extends class_2248 {
    private static final Map<class_2350, class_2746> SIDES = Map.of(
            class_2350.field_11043, class_2741.field_12489, class_2350.field_11034, class_2741.field_12487,
            class_2350.field_11035, class_2741.field_12540, class_2350.field_11039, class_2741.field_12527);

    public class_2354(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9595().method_11664().method_11657(class_2741.field_12489, false)
                .method_11657(class_2741.field_12487, false).method_11657(class_2741.field_12540, false)
                .method_11657(class_2741.field_12527, false).method_11657(class_2741.field_12508, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12489, class_2741.field_12487, class_2741.field_12527,
                class_2741.field_12540, class_2741.field_12508);
    }

    /**
     * Joins any fence or any full-square side; the game also joins fence gates, keeps wooden and
     * other fences apart, and never joins blocks such as leaves or barriers.
     */
    public boolean method_10184(class_2680 state, boolean neighborIsFullSquare, class_2350 dir) {
        return neighborIsFullSquare || state.method_26204() instanceof class_2354;
    }

    private class_2680 join(class_2680 state, class_1922 world, class_2338 pos, class_2350 side) {
        class_2338 neighborPos = pos.method_10093(side);
        class_2680 neighbor = world.method_8320(neighborPos);
        return state.method_11657(SIDES.get(side),
                method_10184(neighbor, neighbor.method_26206(world, neighborPos, side.method_10153()), side));
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 pos = ctx.method_8037();
        class_2680 state = method_9564().method_11657(class_2741.field_12508,
                ctx.method_8045().method_8316(pos).method_15772() == class_3612.field_15910);
        for (class_2350 side : SIDES.keySet()) state = join(state, ctx.method_8045(), pos, side);
        return state;
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
            class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Unlike the game, no water tick is scheduled when the fence is waterlogged.
        return SIDES.containsKey(direction) ? join(state, world, pos, direction) : state;
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        return state.method_11654(class_2741.field_12508) ? class_3612.field_15910.method_15729(false) : class_3612.EMPTY;
    }
}
