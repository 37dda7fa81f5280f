/*
 * Stands a half-thick block against one horizontal side, chosen from where the placement hits, and
 * lets a second placement fill it into a full block. method_9616 decides whether a second slab may
 * take over the existing state, and method_9605 then turns that state into the double form and
 * clears its water. shapeOf maps a state to one of four half boxes or a full cube, used for both
 * outline and collision. halfFor is shared by both placement steps so they agree on which half a
 * click aims at.
 */
package gg.solvenor.ornate.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_10;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_243;
import net.minecraft.class_2470;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;

/** A slab stood on end; a second slab placed into its free half makes it a full double block. */
public class VerticalSlabBlock extends class_2248 implements class_3737 {
    public static final MapCodec<VerticalSlabBlock> CODEC = method_54094(VerticalSlabBlock::new);
    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    /** Both halves filled: the shape is then a full cube. */
    public static final class_2746 DOUBLE = class_2746.method_11825("double");
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    /**
     * Boxes are in sixteenths of a block and each fills the half of the cell on its FACING side,
     * e.g. NORTH_SHAPE spans z from 0 to 8.
     */
    private static final class_265 NORTH_SHAPE = class_2248.method_9541(0, 0, 0, 16, 16, 8);
    private static final class_265 SOUTH_SHAPE = class_2248.method_9541(0, 0, 8, 16, 16, 16);
    private static final class_265 WEST_SHAPE  = class_2248.method_9541(0, 0, 0, 8, 16, 16);
    private static final class_265 EAST_SHAPE  = class_2248.method_9541(8, 0, 0, 16, 16, 16);

    public VerticalSlabBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9595().method_11664()
            .method_11657(FACING, class_2350.field_11043)
            .method_11657(DOUBLE, false)
            .method_11657(WATERLOGGED, false));
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() { return CODEC; }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, DOUBLE, WATERLOGGED);
    }

    /** Which horizontal half of the block a placement aims at. */
    public static class_2350 halfFor(class_1750 ctx) {
        class_2350 side = ctx.method_8038();
        // A click on a side face puts the slab against the clicked block: hitting an east face
        // returns WEST.
        if (side.method_10166().method_10179()) return side.method_10153();
        class_243 hit = ctx.method_17698();
        class_2338 pos = ctx.method_8037();
        // For top and bottom faces the hit point becomes an offset from the cell centre in the
        // range -0.5 to 0.5 on each axis; the larger offset picks the half, e.g. x = 0.3 and z =
        // -0.1 give EAST, and a tie goes to the z axis.
        double x = hit.field_1352 - pos.method_10263() - 0.5;
        double z = hit.field_1350 - pos.method_10260() - 0.5;
        if (Math.abs(x) > Math.abs(z)) return x > 0 ? class_2350.field_11034 : class_2350.field_11039;
        return z > 0 ? class_2350.field_11035 : class_2350.field_11043;
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 pos = ctx.method_8037();
        class_2680 existing = ctx.method_8045().method_8320(pos);
        if (existing.method_27852(this)) {
            // A second slab placed into this cell upgrades the existing state, keeping its FACING
            // and dropping water because the cell is now full.
            return existing.method_11657(DOUBLE, true).method_11657(WATERLOGGED, false);
        }
        boolean wet = ctx.method_8045().method_8316(pos).method_15772() == class_3612.field_15910;
        return method_9564().method_11657(FACING, halfFor(ctx)).method_11657(WATERLOGGED, wet);
    }

    @Override
    protected boolean method_9616(class_2680 state, class_1750 ctx) {
        // A double state is never replaced, and a single one only by a stack of this block's own
        // item.
        if (state.method_11654(DOUBLE) || !ctx.method_8041().method_31574(this.method_8389())) return false;
        // When method_7717 reports false, replacement is allowed whatever face or point was hit.
        if (!ctx.method_7717()) return true;
        // A second slab clicked on the inner face, the side of the free half, upgrades in place;
        // from the top or bottom it must be aimed at the free half.
        class_2350 free = state.method_11654(FACING).method_10153();
        // Example: a slab facing NORTH has SOUTH free, so only a click on its south face
        // qualifies.
        if (ctx.method_8038().method_10166().method_10179()) return ctx.method_8038() == free;
        // For the same NORTH slab, a top click with a z offset of 0.3 aims SOUTH and is accepted,
        // while one with -0.3 aims NORTH and is refused.
        return halfFor(ctx) == free;
    }

    public static class_265 shapeOf(class_2680 state) {
        // A double state is a full cube whatever its FACING.
        if (state.method_11654(DOUBLE)) return class_259.method_1077();
        return switch (state.method_11654(FACING)) {
            case field_11035 -> SOUTH_SHAPE;
            case field_11039 -> WEST_SHAPE;
            case field_11034 -> EAST_SHAPE;
            // NORTH, and any value not listed above, gets NORTH_SHAPE.
            default -> NORTH_SHAPE;
        };
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) {
        return shapeOf(state);
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) {
        return shapeOf(state);
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 neighbor, class_1936 world,
                                     class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)) {
            // While waterlogged, a water tick is scheduled after the water's own delay so adjacent
            // water keeps flowing; the rest of the update is left to the superclass.
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return super.method_9559(state, dir, neighbor, world, pos, neighborPos);
    }

    @Override
    protected boolean method_9516(class_2680 state, class_10 type) { return false; }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rot) {
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_11657(FACING, mirror.method_10343(state.method_11654(FACING)));
    }

    /** Whether the state is a vertical slab with both halves filled. */
    public static boolean isDouble(class_2680 state) {
        // The block type is checked first, so DOUBLE is read only from states that have it.
        return state.method_26204() instanceof VerticalSlabBlock && state.method_11654(DOUBLE);
    }
}
