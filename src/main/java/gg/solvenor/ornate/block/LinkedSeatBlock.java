/*
 * Keeps a seat's LEFT and RIGHT flags in step with its two side neighbours, so its state records
 * whether the seats beside it continue the same row. Both placement and neighbour updates let the
 * parent settle the state first, then pass it through link. Both flags start false.
 */
package gg.solvenor.ornate.block;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_4970;

/**
 * A seat that knows when its neighbours are the same seat facing the same
 * way, using the shared {@link LinkedPropBlock#LEFT}/{@link LinkedPropBlock#RIGHT}
 * link properties. The links are refreshed on placement and on neighbour
 * updates; sitting is inherited from {@link SeatBlock}.
 */
public class LinkedSeatBlock extends SeatBlock {
    public static final class_2746 LEFT = LinkedPropBlock.LEFT;
    public static final class_2746 RIGHT = LinkedPropBlock.RIGHT;

    public LinkedSeatBlock(class_4970.class_2251 settings, class_265 north, PropBlock.Mount mount, double seatHeight) {
        super(settings, north, mount, seatHeight);
    }

    @Override
    protected class_2680 withDefaults(class_2680 state) {
        return super.withDefaults(state)
                .method_11657(LEFT, false)
                .method_11657(RIGHT, false);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        // Both flags must be registered here, or withDefaults and link could not set them on this
        // block's states.
        builder.method_11667(LEFT, RIGHT);
    }

    private boolean sameRow(class_1922 world, class_2338 pos, class_2350 facing) {
        class_2680 other = world.method_8320(pos);
        // Compares block instances, so a different seat block never links, and neither does this
        // seat turned another way.
        return other.method_26204() == this && other.method_11654(FACING) == facing;
    }

    private class_2680 link(class_2680 state, class_1922 world, class_2338 pos) {
        class_2350 facing = state.method_11654(FACING);
        // Each flag checks the block one step sideways, on opposite sides relative to the facing,
        // so rotating the seat changes which neighbours count.
        return state
                .method_11657(LEFT, sameRow(world, pos.method_10093(facing.method_10160()), facing))
                .method_11657(RIGHT, sameRow(world, pos.method_10093(facing.method_10170()), facing));
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2680 state = super.method_9605(ctx);
        // The parent returns null when placement is refused, and that null must pass through
        // unchanged.
        return state == null ? null : link(state, ctx.method_8045(), ctx.method_8037());
    }

    @Override
    protected class_2680 method_9559(
            class_2680 state,
            class_2350 direction,
            class_2680 neighborState,
            class_1936 world,
            class_2338 pos,
            class_2338 neighborPos
    ) {
        class_2680 out = super.method_9559(state, direction, neighborState, world, pos, neighborPos);
        // The parent can swap an unsupported seat for another block, and only a state of this
        // block carries the flags.
        return out.method_27852(this) ? link(out, world, pos) : out;
    }
}
