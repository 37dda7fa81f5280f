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
 * Hanging fabric: a {@link PropBlock} that knows where its run of curtain ends.
 *
 * <p>{@link #TOP}/{@link #BOTTOM} mark an edge with no curtain above/below it.
 */
public class CurtainBlock extends PropBlock {

	/**
	 * True means the block on that side is not this same curtain.
	 */
	public static final class_2746 TOP = class_2746.method_11825("top");
	public static final class_2746 BOTTOM = class_2746.method_11825("bottom");

	public CurtainBlock(class_4970.class_2251 settings, class_265 north) {
		super(settings, north, Mount.ANY);
	}

	@Override
	protected class_2680 withDefaults(class_2680 state) {
		// A lone curtain is both the top and the bottom edge until seam looks at its neighbors.
		return super.withDefaults(state).method_11657(TOP, true).method_11657(BOTTOM, true);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		super.method_9515(builder);
		builder.method_11667(TOP, BOTTOM);
	}

	/**
	 * Only the exact same block continues the run; a different curtain or a subclass above or
	 * below starts a new edge.
	 */
	private class_2680 seam(class_2680 state, class_1922 world, class_2338 pos) {
		return state
				.method_11657(TOP, world.method_8320(pos.method_10084()).method_26204() != this)
				.method_11657(BOTTOM, world.method_8320(pos.method_10074()).method_26204() != this);
	}

	@Override
	public class_2680 method_9605(class_1750 ctx) {
		class_2680 state = super.method_9605(ctx);
		// A null from the parent means placement was refused and is passed on unchanged.
		return state == null ? null : seam(state, ctx.method_8045(), ctx.method_8037());
	}

	@Override
	protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
		class_2680 out = super.method_9559(state, direction, neighborState, world, pos, neighborPos);
		// The parent may have replaced the block; only recompute seams while it is still this curtain.
		return out.method_27852(this) ? seam(out, world, pos) : out;
	}
}
