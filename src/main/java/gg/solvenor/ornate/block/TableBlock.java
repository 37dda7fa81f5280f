/*
 * Builds a table block whose four side flags record whether the same block stands next to it on
 * each side. Placement and every neighbour update recompute all four flags through join, and
 * shapeOf turns the flags into a shape: the top slab always, plus a corner leg only where both
 * sides meeting at that corner are unjoined. The same shape serves as outline and as collision. A
 * waterlogged flag keeps still water in the block and schedules water ticks while it is set.
 */
package gg.solvenor.ornate.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;

/**
 * A table that joins the same table beside it: a full 16×16 top, so props stand on it, and a
 * leg under each corner whose two sides are both unjoined.
 */
public class TableBlock extends class_2248 implements class_3737 {
    /**
     * Built from the constructor that takes only settings, so a table decoded through it starts
     * from the default state set there.
     */
    public static final MapCodec<TableBlock> CODEC = method_54094(TableBlock::new);

    /**
     * Vanilla boolean properties reused as join flags; true means the neighbour on that side is
     * this very block instance.
     */
    public static final class_2746 NORTH = class_2741.field_12489;
    public static final class_2746 EAST = class_2741.field_12487;
    public static final class_2746 SOUTH = class_2741.field_12540;
    public static final class_2746 WEST = class_2741.field_12527;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    /**
     * Top slab three pixels thick, from y 13 to 16 over the whole block, so the legs below stop
     * exactly where it begins.
     */
    private static final class_265 TOP = class_2248.method_9541(0, 13, 0, 16, 16, 16);
    /**
     * Legs are 2×2 pixel posts 13 high, set one pixel in from each corner; each is named by the
     * two sides whose flags must both be false for it to appear.
     */
    private static final class_265 LEG_NW = class_2248.method_9541(1, 0, 1, 3, 13, 3);
    private static final class_265 LEG_NE = class_2248.method_9541(13, 0, 1, 15, 13, 3);
    private static final class_265 LEG_SE = class_2248.method_9541(13, 0, 13, 15, 13, 15);
    private static final class_265 LEG_SW = class_2248.method_9541(1, 0, 13, 3, 13, 15);

    public TableBlock(class_4970.class_2251 settings) {
        super(settings);
        // All flags start false, so a default state is a dry, unjoined table with all four legs;
        // these are the five properties registered in method_9515.
        method_9590(method_9595().method_11664()
                .method_11657(NORTH, false).method_11657(EAST, false)
                .method_11657(SOUTH, false).method_11657(WEST, false)
                .method_11657(WATERLOGGED, false));
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(NORTH, EAST, SOUTH, WEST, WATERLOGGED);
    }

    /** Each side joins only this exact block. */
    private class_2680 join(class_2680 state, class_1922 world, class_2338 pos) {
        // Compares block identity, not a tag or a class, so an oak table and a spruce table side
        // by side stay apart. Each call rewrites all four flags from the world, whichever side
        // changed, and takes any world view, so placement and updates can share it.
        return state
                .method_11657(NORTH, world.method_8320(pos.method_10093(class_2350.field_11043)).method_26204() == this)
                .method_11657(EAST, world.method_8320(pos.method_10093(class_2350.field_11034)).method_26204() == this)
                .method_11657(SOUTH, world.method_8320(pos.method_10093(class_2350.field_11035)).method_26204() == this)
                .method_11657(WEST, world.method_8320(pos.method_10093(class_2350.field_11039)).method_26204() == this);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Only a fluid whose type is class_3612.field_15910 marks the new table waterlogged; any
        // other fluid at the spot leaves it dry.
        boolean water = ctx.method_8045().method_8316(ctx.method_8037()).method_15772() == class_3612.field_15910;
        return join(method_9564().method_11657(WATERLOGGED, water), ctx.method_8045(), ctx.method_8037());
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                     class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // While waterlogged, schedules a tick for the held water with the water's own delay, so
        // water around the table keeps spreading after a neighbour change.
        if (state.method_11654(WATERLOGGED)) {
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        // The direction and neighbour state are not consulted; join rereads all four sides, so the
        // result is the same whichever neighbour changed.
        return join(state, world, pos);
    }

    /**
     * Example: the west table of a pair, joined only on the east, has n, s and w false and e true,
     * so the NE and SE legs are skipped and the shape is the top plus the NW and SW legs. A table
     * joined on all four sides is the top alone. Static and state-only, so no world is needed.
     */
    public static class_265 shapeOf(class_2680 state) {
        boolean n = state.method_11654(NORTH), e = state.method_11654(EAST);
        boolean s = state.method_11654(SOUTH), w = state.method_11654(WEST);
        class_265 shape = TOP;
        if (!n && !w) shape = class_259.method_1084(shape, LEG_NW);
        if (!n && !e) shape = class_259.method_1084(shape, LEG_NE);
        if (!s && !e) shape = class_259.method_1084(shape, LEG_SE);
        if (!s && !w) shape = class_259.method_1084(shape, LEG_SW);
        return shape;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return shapeOf(state);
    }

    /**
     * Collision uses the same shape, so entities stand on the solid top, and joined edges have no
     * leg in the way.
     */
    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return shapeOf(state);
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        // A waterlogged table reports still, non-falling water; otherwise the parent's fluid
        // state.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }
}
