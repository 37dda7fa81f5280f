/*
 * Places a two-block-tall, horizontally facing, waterloggable prop: method_9605 builds the lower
 * state, and method_9567 then sets the upper half one block above with the same facing. Each half
 * checks its partner when neighbors update and turns to air once the partner is gone. When a
 * creative player breaks the upper half on the server, the lower half is cleared directly as well.
 * Outline and collision come from per-facing shape maps built once from the north-facing lower and
 * upper shapes.
 */
package gg.solvenor.ornate.block;

import com.mojang.serialization.MapCodec;

import java.util.Map;

import net.minecraft.class_10;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/**
 * Two-block-tall horizontal prop with separate shapes for its lower and upper halves.
 */
public class TallPropBlock extends class_2248 implements class_3737 {
    /**
     * The codec builds instances with full-cube shapes for both halves, not the shapes passed to
     * the constructor elsewhere.
     */
    public static final MapCodec<TallPropBlock> CODEC = method_54094(s ->
        new TallPropBlock(s, class_259.method_1077(), class_259.method_1077()));

    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    public static final class_2754<class_2756> HALF = class_2741.field_12533;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    private final Map<class_2350, class_265> lower;
    private final Map<class_2350, class_265> upper;

    public TallPropBlock(class_4970.class_2251 settings, class_265 north, class_265 northUpper) {
        super(settings);
        // ShapeUtil.horizontal turns each north shape into a map keyed by facing; method_9530
        // looks up the state's FACING in the map for its half.
        lower = ShapeUtil.horizontal(north);
        upper = ShapeUtil.horizontal(northUpper);
        method_9590(method_9595().method_11664()
            .method_11657(FACING, class_2350.field_11043)
            .method_11657(HALF, class_2756.field_12607)
            .method_11657(WATERLOGGED, false));
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() { return CODEC; }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, HALF, WATERLOGGED);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 pos = ctx.method_8037();
        // Returning null refuses the placement when pos is at or above one less than the
        // method_31600 value, or when the cell above cannot be replaced by this placement, so the
        // upper half always has room.
        if (pos.method_10264() >= ctx.method_8045().method_31600() - 1
            || !ctx.method_8045().method_8320(pos.method_10084()).method_26166(ctx)) {
            return null;
        }
        // Only the lower cell's water is checked here; the upper half checks its own cell in
        // method_9567.
        boolean wet = ctx.method_8045().method_8316(pos).method_15772() == class_3612.field_15910;
        // FACING is set to the opposite of method_8042, so the front of the prop points back
        // toward the placer.
        return method_9564().method_11657(FACING, ctx.method_8042().method_10153()).method_11657(WATERLOGGED, wet);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        boolean wet = world.method_8316(pos.method_10084()).method_15772() == class_3612.field_15910;
        // The upper state is derived from the placed lower state, so it inherits its FACING.
        world.method_8652(pos.method_10084(),
            state.method_11657(HALF, class_2756.field_12609).method_11657(WATERLOGGED, wet), 3);
    }

    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // An upper half stands only on a lower half of this block; a lower half needs the block
        // below to report a solid top face.
        if (state.method_11654(HALF) == class_2756.field_12609) {
            class_2680 below = world.method_8320(pos.method_10074());
            return below.method_27852(this) && below.method_11654(HALF) == class_2756.field_12607;
        }
        return world.method_8320(pos.method_10074()).method_26206(world, pos.method_10074(), class_2350.field_11036);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 neighbor, class_1936 world,
                                     class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)) {
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        class_2756 half = state.method_11654(HALF);
        // The partner direction is up for a lower half and down for an upper half; an update from
        // there keeps the state only if the neighbor is this block with the other half, otherwise
        // the half becomes air.
        if (dir.method_10166() == class_2350.class_2351.field_11052
            && (half == class_2756.field_12607) == (dir == class_2350.field_11036)) {
            return neighbor.method_27852(this) && neighbor.method_11654(HALF) != half ? state
                : class_2246.field_10124.method_9564();
        }
        // Updates from any other direction fall back to method_9558, so a lower half that loses
        // its support turns to air and the upper half then follows through its own partner check.
        return method_9558(state, world, pos) ? state : class_2246.field_10124.method_9564();
    }

    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        // Only for a creative player on the server, and only when breaking an upper half that sits
        // on a matching lower half: the lower cell is set to air and world event 2001 is fired
        // with the lower state's raw id.
        if (!world.field_9236 && player.method_7337()) {
            class_2756 half = state.method_11654(HALF);
            if (half == class_2756.field_12609) {
                class_2338 below = pos.method_10074();
                class_2680 belowState = world.method_8320(below);
                if (belowState.method_27852(this) && belowState.method_11654(HALF) == class_2756.field_12607) {
                    world.method_8652(below, class_2246.field_10124.method_9564(), 35);
                    world.method_8444(player, 2001, below, class_2248.method_9507(belowState));
                }
            }
        }
        return super.method_9576(world, pos, state, player);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) {
        // Lower states read the lower map and upper states the upper map, each indexed by FACING.
        Map<class_2350, class_265> m = state.method_11654(HALF) == class_2756.field_12607 ? lower : upper;
        return m.get(state.method_11654(FACING));
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) {
        // collision matches the outline
        return method_9530(state, world, pos, ctx);
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        // A waterlogged state reports the water fluid's still state; otherwise the superclass
        // decides.
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rot) {
        // Rotating and mirroring only turn FACING, keeping HALF and WATERLOGGED as they are.
        return state.method_11657(FACING, rot.method_10503(state.method_11654(FACING)));
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_11657(FACING, mirror.method_10343(state.method_11654(FACING)));
    }

    /**
     * Returns false for every path type, whatever the half.
     */
    @Override
    protected boolean method_9516(class_2680 state, class_10 type) { return false; }
}
