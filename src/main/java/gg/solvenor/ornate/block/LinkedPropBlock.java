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
 * A {@link PropBlock} which links to an identical neighbor with the same facing,
 * so a row of them can be drawn as one piece.
 *
 * <p>{@link #LEFT}/{@link #RIGHT} record whether such a twin sits beside it.
 */
public class LinkedPropBlock extends PropBlock {

	/** A same-facing twin sits one step counter-clockwise / clockwise of the facing. */
	public static final class_2746 LEFT = class_2746.method_11825("left");
	public static final class_2746 RIGHT = class_2746.method_11825("right");

	public LinkedPropBlock(class_4970.class_2251 settings, class_265 north, Mount mount) {
		super(settings, north, mount);
	}

	@Override
	protected class_2680 withDefaults(class_2680 state) {
		// Unlinked until placement or a neighbor update finds a twin
		return super.withDefaults(state).method_11657(LEFT, false).method_11657(RIGHT, false);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(LEFT, RIGHT);
	}

	/** A twin has to match in facing, not just in block. */
	protected boolean sameRow(class_1922 world, class_2338 pos, class_2350 facing) {
		// The block check comes first, so FACING is only read from a state known to carry it;
		// subclasses never count as twins.
		class_2680 other = world.method_8320(pos);
		return other.method_26204() == this && other.method_11654(FACING) == facing;
	}

	protected class_2680 link(class_2680 state, class_1922 world, class_2338 pos) {
		class_2350 facing = state.method_11654(FACING);
		// Both sides are read from the world on every call, so a change on either side refreshes
		// both flags. A twin on this block's RIGHT sees this block on its LEFT.
		return state
				.method_11657(LEFT, sameRow(world, pos.method_10093(facing.method_10160()), facing))
				.method_11657(RIGHT, sameRow(world, pos.method_10093(facing.method_10170()), facing));
	}

	@Override
	public class_2680 method_9605(class_1750 ctx) {
		class_2680 state = super.method_9605(ctx);
		// A null from the parent means placement was refused and is passed on unchanged.
		return state == null ? null : link(state, ctx.method_8045(), ctx.method_8037());
	}

	@Override
	protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
		class_2680 out = super.method_9559(state, direction, neighborState, world, pos, neighborPos);
		// The parent may have replaced the block; only relink while it is still this block.
		return out.method_27852(this) ? link(out, world, pos) : out;
	}
}
