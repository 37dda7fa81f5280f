/*
 * Defines a waterloggable pillar whose shape depends on whether the blocks on its UP and DOWN
 * sides are also ColumnBlock instances. Placement reads both of those neighbours and the fluid at
 * the spot. Later neighbour updates refresh only the flag for the side that changed. shapeOf
 * builds the shaft and adds a flare at each end whose flag is false, and that one shape serves as
 * both outline and collision.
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
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/**
 * Column / shaft — a 12×12 pillar with flared caps at its open ends, the piece
 * that stacks into a colonnade.
 *
 * <p>{@link #UP}/{@link #DOWN} track neighboring columns; an end touching another
 * column drops its flare so a stack reads as one shaft.
 */
public class ColumnBlock extends class_2248 implements class_3737 {

	public static final MapCodec<ColumnBlock> CODEC = method_54094(ColumnBlock::new);

	public static final class_2746 UP = class_2741.field_12519;
	public static final class_2746 DOWN = class_2741.field_12546;
	public static final class_2746 WATERLOGGED = class_2741.field_12508;

	/**
	 * The shaft is 12 pixels wide (2–14) and full height; each flare widens to 1–15 over three
	 * pixels at its end.
	 */
	private static final class_265 SHAFT = class_2248.method_9541(2, 0, 2, 14, 16, 14);
	private static final class_265 FLARE_DOWN = class_2248.method_9541(1, 0, 1, 15, 3, 15);
	private static final class_265 FLARE_UP = class_2248.method_9541(1, 13, 1, 15, 16, 15);

	public ColumnBlock(class_4970.class_2251 settings) {
		super(settings);
		// The default state has both ends open, so shapeOf gives the shaft with both flares.
		this.method_9590(this.method_9595().method_11664().method_11657(UP, false).method_11657(DOWN, false).method_11657(WATERLOGGED, false));
	}

	@Override
	protected MapCodec<? extends class_2248> method_53969() {
		return CODEC;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(UP, DOWN, WATERLOGGED);
	}

	@Override
	public class_2680 method_9605(class_1750 ctx) {
		class_2338 pos = ctx.method_8037();
		class_4538 world = ctx.method_8045();
		// The column is waterlogged only when the fluid already at the spot is exactly
		// field_15910.
		boolean water = world.method_8316(pos).method_15772() == class_3612.field_15910;
		// The instanceof checks accept any ColumnBlock subclass as a neighbour, not only this
		// exact block.
		return this.method_9564()
				.method_11657(UP, world.method_8320(pos.method_10084()).method_26204() instanceof ColumnBlock)
				.method_11657(DOWN, world.method_8320(pos.method_10074()).method_26204() instanceof ColumnBlock)
				.method_11657(WATERLOGGED, water);
	}

	@Override
	protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
		if (state.method_11654(WATERLOGGED)) {
			// This is scheduled before the direction checks, so a waterlogged column is handled on
			// updates from any side, including the early returns below.
			world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
		}
		// An update from field_11036 refreshes UP alone and one from field_11033 refreshes DOWN
		// alone; any other direction returns the state unchanged.
		if (direction == class_2350.field_11036) {
			return state.method_11657(UP, neighborState.method_26204() instanceof ColumnBlock);
		}
		if (direction == class_2350.field_11033) {
			return state.method_11657(DOWN, neighborState.method_26204() instanceof ColumnBlock);
		}
		return state;
	}

	/** Collision/outline voxel: shaft plus a flare on each open end. */
	public static class_265 shapeOf(class_2680 state) {
		// Example: DOWN true and UP false gives the shaft plus FLARE_UP only; both false gives
		// both flares; both true leaves the bare shaft.
		class_265 s = SHAFT;
		if (!state.method_11654(DOWN)) {
			s = class_259.method_1084(s, FLARE_DOWN);
		}
		if (!state.method_11654(UP)) {
			s = class_259.method_1084(s, FLARE_UP);
		}
		return s;
	}

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return shapeOf(state);
	}

	@Override
	protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return shapeOf(state);
	}

	@Override
	protected class_3610 method_9545(class_2680 state) {
		// A dry column returns the parent's fluid state.
		return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
	}

	@Override
	protected boolean method_9516(class_2680 state, class_10 type) {
		// Returns false for every type passed in.
		return false;
	}
}
