/*
 * Defines a waterloggable bar block whose orientation is a single AXIS property. Placement takes
 * the axis from the clicked side and the water flag from the fluid already at the spot. shapeOf
 * then turns that axis into one of three precomputed boxes, and the same box serves as both
 * outline and collision. Rotation swaps only the two axes other than field_11052. A waterlogged
 * beam keeps its water ticking on every neighbour update.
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
import net.minecraft.class_2470;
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

/**
 * Structural beam: an 8×8 bar running along {@link #AXIS}, waterloggable.
 *
 * <p>Outline and collision share the same box. Plain axis rotation — a beam
 * carries no surface detail.
 */
public class BeamBlock extends class_2248 implements class_3737 {

	/**
	 * The codec is built from the settings constructor, and method_53969 returns it.
	 */
	public static final MapCodec<BeamBlock> CODEC = method_54094(BeamBlock::new);

	public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12496;
	public static final class_2746 WATERLOGGED = class_2741.field_12508;

	// 8x8 in the two cross axes, full 16 along the beam axis
	private static final class_265 Y_SHAPE = class_2248.method_9541(4, 0, 4, 12, 16, 12);
	/**
	 * Spans x 0–16 with y and z at 4–12, so shapeOf picks it when AXIS is field_11048.
	 */
	private static final class_265 X_SHAPE = class_2248.method_9541(0, 4, 4, 16, 12, 12);
	/**
	 * Spans z 0–16 and is picked for field_11051; Y_SHAPE covers field_11052 and any other value.
	 */
	private static final class_265 Z_SHAPE = class_2248.method_9541(4, 4, 0, 12, 12, 16);

	public BeamBlock(class_4970.class_2251 settings) {
		super(settings);
		// The default state lies on axis field_11052 and is dry, which shapeOf maps to Y_SHAPE.
		this.method_9590(this.method_9595().method_11664().method_11657(AXIS, class_2350.class_2351.field_11052).method_11657(WATERLOGGED, false));
	}

	@Override
	protected MapCodec<? extends class_2248> method_53969() {
		return CODEC;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(AXIS, WATERLOGGED);
	}

	@Override
	public class_2680 method_9605(class_1750 ctx) {
		// The beam is waterlogged only when the fluid at the placement spot is exactly
		// field_15910, the same fluid method_9545 reports back.
		boolean water = ctx.method_8045().method_8316(ctx.method_8037()).method_15772() == class_3612.field_15910;
		// The beam runs along the axis of the clicked side, so clicking a face whose axis is
		// field_11048 gives X_SHAPE.
		return this.method_9564()
				.method_11657(AXIS, ctx.method_8038().method_10166())
				.method_11657(WATERLOGGED, water);
	}

	/** Voxel of a state's spec. */
	public static class_265 shapeOf(class_2680 state) {
		// There is no branch for field_11052, so that axis falls through to the default and gets
		// Y_SHAPE.
		return switch (state.method_11654(AXIS)) {
			case field_11048 -> X_SHAPE;
			case field_11051 -> Z_SHAPE;
			default -> Y_SHAPE;
		};
	}

	@Override
	protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		// Outline and collision both go through shapeOf, so changing one of the boxes changes
		// both.
		return shapeOf(state);
	}

	@Override
	protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return shapeOf(state);
	}

	@Override
	protected class_3610 method_9545(class_2680 state) {
		// A dry beam returns the parent's fluid state.
		return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
	}

	@Override
	protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
		if (state.method_11654(WATERLOGGED)) {
			// This runs before the parent call on every update, whatever the direction, so the
			// water in a waterlogged beam keeps being ticked.
			world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
		}
		return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
	}

	@Override
	protected boolean method_9516(class_2680 state, class_10 type) {
		// Returns false for every type passed in.
		return false;
	}

	@Override
	protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
		// Only these two rotations swap field_11048 and field_11051; any other rotation leaves the
		// state unchanged.
		if (rotation == class_2470.field_11463 || rotation == class_2470.field_11465) {
			if (state.method_11654(AXIS) == class_2350.class_2351.field_11048) {
				return state.method_11657(AXIS, class_2350.class_2351.field_11051);
			}
			if (state.method_11654(AXIS) == class_2350.class_2351.field_11051) {
				return state.method_11657(AXIS, class_2350.class_2351.field_11048);
			}
		}
		// A beam on field_11052 stays the same under every rotation, as does every state under the
		// other rotations.
		return state;
	}
}
