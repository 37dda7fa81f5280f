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
import net.minecraft.class_2760;
import net.minecraft.class_2778;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;

/**
 * Architectural moulding: a 5 px band along one side of the block, in the
 * top or bottom half. Like stairs, runs of the same half that meet at a
 * right angle join into inner and outer corners, derived from the
 * neighbours in shapeFor and refreshed on neighbour updates.
 */
public class MouldingBlock extends class_2248 implements class_3737 {
    public static final MapCodec<MouldingBlock> CODEC = method_54094(MouldingBlock::new);

    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    public static final class_2754<class_2760> HALF = class_2741.field_12518;
    public static final class_2754<class_2778> SHAPE = class_2741.field_12503;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    /**
     * Band depth and height in px of a 16 px block. A bottom band on the field_11043 side spans z
     * 0..5 and y 0..5.
     */
    private static final int BAND_SIZE = 5;

    public MouldingBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9595().method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(HALF, class_2760.field_12617)
                .method_11657(SHAPE, class_2778.field_12710)
                .method_11657(WATERLOGGED, false));
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, HALF, SHAPE, WATERLOGGED);
    }

    /** Footprint band: 5 px deep inward from `facing`, in the top or bottom
     *  5 px of the block. */
    private static class_265 band(class_2350 facing, boolean top) {
        // Top bands span y 11..16 and bottom bands span y 0..5.
        double y0 = top ? 16 - BAND_SIZE : 0;
        double y1 = top ? 16 : BAND_SIZE;
        return switch (facing) {
            // The band sits on the facing side: field_11043 gives z 0..5 and field_11035 gives z
            // 11..16.
            case field_11043 -> class_2248.method_9541(0, y0, 0, 16, y1, BAND_SIZE);
            case field_11035 -> class_2248.method_9541(0, y0, 16 - BAND_SIZE, 16, y1, 16);
            case field_11039 -> class_2248.method_9541(0, y0, 0, BAND_SIZE, y1, 16);
            default -> class_2248.method_9541(16 - BAND_SIZE, y0, 0, 16, y1, 16); // EAST
        };
    }

    /** Shape of a state, shared by the collision and outline shape: the
     *  band, joined with the side band on inner corners, or cut down to
     *  the overlap of both bands on outer corners. */
    public static class_265 shapeOf(class_2680 state) {
        class_2350 f = state.method_11654(FACING);
        boolean top = state.method_11654(HALF) == class_2760.field_12619;
        class_265 base = band(f, top);
        return switch (state.method_11654(SHAPE)) {
            case field_12712 -> class_259.method_1084(base, band(f.method_10160(), top));
            case field_12713 -> class_259.method_1084(base, band(f.method_10170(), top));
            // Outer corners keep only the box where the two bands cross. For example, field_11043
            // bottom with a field_11039 side gives x 0..5, y 0..5, z 0..5.
            case field_12708, field_12709 -> {
                double y0 = top ? 16 - BAND_SIZE : 0, y1 = top ? 16 : BAND_SIZE;
                // field_12708 pairs with method_10160 here, as in shapeFor, so the corner box sits
                // on the side the crossing run faces.
                class_2350 side = state.method_11654(SHAPE) == class_2778.field_12708
                        ? f.method_10160() : f.method_10170();
                double x0 = 0, x1 = 16, z0 = 0, z1 = 16;
                // Trim to the band along the facing side...
                if (f == class_2350.field_11043) {
                    z1 = BAND_SIZE;
                } else if (f == class_2350.field_11035) {
                    z0 = 16 - BAND_SIZE;
                } else if (f == class_2350.field_11039) {
                    x1 = BAND_SIZE;
                } else {
                    x0 = 16 - BAND_SIZE;
                }
                // ...and then to the band along the corner's side.
                if (side == class_2350.field_11043) {
                    z1 = Math.min(z1, BAND_SIZE);
                } else if (side == class_2350.field_11035) {
                    z0 = Math.max(z0, 16 - BAND_SIZE);
                } else if (side == class_2350.field_11039) {
                    x1 = Math.min(x1, BAND_SIZE);
                } else {
                    x0 = Math.max(x0, 16 - BAND_SIZE);
                }
                yield class_2248.method_9541(x0, y0, z0, x1, y1, z1);
            }
            default -> base;
        };
    }

    /**
     * Outline and collision both come from shapeOf, so what players see matches what stops them.
     */
    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return shapeOf(state);
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return shapeOf(state);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2350 side = ctx.method_8038();
        class_2338 pos = ctx.method_8037();
        class_243 hit = ctx.method_17698();
        // Hit height within the block, from 0 to 1. It is used only for side clicks.
        double dy = hit.field_1351 - pos.method_10264();
        class_2760 half;
        // Vertical clicks pick the half that touches the clicked block.
        if (side == class_2350.field_11033) {
            half = class_2760.field_12619;
        } else if (side == class_2350.field_11036) {
            half = class_2760.field_12617;
        } else {
            // A hit at exactly 0.5 counts as the bottom half.
            half = dy > 0.5 ? class_2760.field_12619 : class_2760.field_12617;
        }
        class_2350 facing;
        if (side.method_10166().method_10179()) {
            facing = side.method_10153(); // mould hugs the face you clicked
        } else {
            // On vertical clicks the band goes to the edge nearest the hit, measured from the
            // block centre. For example, dx 0.3 and dz -0.1 pick field_11034. Equal offsets fall
            // to the z test, so a dead-centre hit gives field_11043.
            double dx = hit.field_1352 - pos.method_10263() - 0.5;
            double dz = hit.field_1350 - pos.method_10260() - 0.5;
            if (Math.abs(dx) > Math.abs(dz)) {
                facing = dx > 0 ? class_2350.field_11034 : class_2350.field_11039;
            } else {
                facing = dz > 0 ? class_2350.field_11035 : class_2350.field_11043;
            }
        }
        // Waterlogged only when the space already holds field_15910 fluid.
        boolean water = ctx.method_8045().method_8316(pos).method_15772() == class_3612.field_15910;
        class_2680 state = method_9564()
                .method_11657(FACING, facing)
                .method_11657(HALF, half)
                .method_11657(WATERLOGGED, water);
        // SHAPE is set last because shapeFor reads this state's FACING and HALF.
        return state.method_11657(SHAPE, shapeFor(state, ctx.method_8045(), pos));
    }

    /** Horizontal neighbour changes re-derive the corner shape. */
    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                     class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Keeps the held water ticking while the block is waterlogged.
        if (state.method_11654(WATERLOGGED)) {
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        // Only horizontal neighbours can form corners. Vertical updates go to super.
        if (direction.method_10166().method_10179()) {
            return state.method_11657(SHAPE, shapeFor(state, world, pos));
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    /** Corner shape from the same-half mouldings in front of and behind
     *  this one that run at a right angle to it. */
    private static class_2778 shapeFor(class_2680 state, class_1922 world, class_2338 pos) {
        // The front is checked before the back, so when both qualify the corner is outer.
        class_2350 f = state.method_11654(FACING);
        // A crossing run in front makes an outer corner.
        class_2680 fwd = world.method_8320(pos.method_10093(f));
        if (isMoulding(fwd) && state.method_11654(HALF) == fwd.method_11654(HALF)) {
            class_2350 fd = fwd.method_11654(FACING);
            // The run in front must be perpendicular, and this run must not continue on the side
            // opposite fd. Otherwise no outer corner forms.
            if (fd.method_10166() != f.method_10166() && differs(state, world, pos, fd.method_10153())) {
                return fd == f.method_10160() ? class_2778.field_12708 : class_2778.field_12709;
            }
        }
        // A crossing run behind makes an inner corner.
        class_2680 back = world.method_8320(pos.method_10093(f.method_10153()));
        if (isMoulding(back) && state.method_11654(HALF) == back.method_11654(HALF)) {
            class_2350 bd = back.method_11654(FACING);
            // For inner corners the continuation check looks toward bd, the side where the added
            // band would sit.
            if (bd.method_10166() != f.method_10166() && differs(state, world, pos, bd)) {
                // shapeOf joins in the band for the chosen side, which here equals bd, the run
                // behind's facing.
                return bd == f.method_10160() ? class_2778.field_12712 : class_2778.field_12713;
            }
        }
        return class_2778.field_12710;
    }

    private static boolean isMoulding(class_2680 state) {
        return state.method_26204() instanceof MouldingBlock;
    }

    /** True unless the block at `dir` is a moulding with the same facing
     *  and half, i.e. a continuation of this run. */
    private static boolean differs(class_2680 state, class_1922 world, class_2338 pos, class_2350 dir) {
        class_2680 other = world.method_8320(pos.method_10093(dir));
        // Any non-moulding, or a moulding with a different facing or half, counts as different.
        return !isMoulding(other)
                || other.method_11654(FACING) != state.method_11654(FACING)
                || other.method_11654(HALF) != state.method_11654(HALF);
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    protected boolean method_9516(class_2680 state, class_10 type) {
        return false;
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Only FACING turns. SHAPE is kept because a rotation preserves left and right.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    /** Mirroring across a run's facing axis turns it round and swaps the
     *  left and right corner shapes; other cases use the default mirror. */
    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        class_2350 f = state.method_11654(FACING);
        class_2778 s = state.method_11654(SHAPE);
        // along holds when the mirror flips the axis the band faces along. The band then points
        // the other way and its left and right corners trade places.
        boolean along = (mirror == class_2415.field_11300 && f.method_10166() == class_2350.class_2351.field_11051)
                || (mirror == class_2415.field_11301 && f.method_10166() == class_2350.class_2351.field_11048);
        if (along) {
            // A 180° turn reverses FACING, and the swap below corrects the corner's handedness.
            class_2680 m = state.method_26186(class_2470.field_11464);
            return switch (s) {
                case field_12712 -> m.method_11657(SHAPE, class_2778.field_12713);
                case field_12713 -> m.method_11657(SHAPE, class_2778.field_12712);
                case field_12708 -> m.method_11657(SHAPE, class_2778.field_12709);
                case field_12709 -> m.method_11657(SHAPE, class_2778.field_12708);
                default -> m;
            };
        }
        return super.method_9569(state, mirror);
    }
}
