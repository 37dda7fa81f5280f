package gg.solvenor.ornate.block;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2354;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * Clipped greenery: vanilla's fence joining code and state properties with a
 * different silhouette — a thick post with full-height arms toward each
 * connected side, rather than the two thin rails.
 *
 * <p>Outline, collision and occlusion all use that same shape.
 */
public class HedgeBlock extends class_2354 {

	// A wide full-height post plus full-height arms reaching the block edges.
	private static final class_265 POST = class_2248.method_9541(2, 0, 2, 14, 16, 14);
	/**
	 * Arms are 10 wide (3 to 13) against the 12-wide post, and each runs from the block edge 2
	 * deep into the post. A north-south run unions POST, NORTH and SOUTH, covering z 0 to 16.
	 */
	private static final class_265 NORTH = class_2248.method_9541(3, 0, 0, 13, 16, 2);
	private static final class_265 SOUTH = class_2248.method_9541(3, 0, 14, 13, 16, 16);
	private static final class_265 WEST = class_2248.method_9541(0, 0, 3, 2, 16, 13);
	private static final class_265 EAST = class_2248.method_9541(14, 0, 3, 16, 16, 13);

	public HedgeBlock(class_4970.class_2251 settings) {
		super(settings);
	}

	/**
	 * One arm is added per connection property set on the state, using the box named after that
	 * side; with no connections only the post remains.
	 */
	private static class_265 shapeOf(class_2680 state) {
		class_265 shape = POST;
		if (state.method_11654(class_2741.field_12489)) {
			shape = class_259.method_1084(shape, NORTH);
		}
		if (state.method_11654(class_2741.field_12540)) {
			shape = class_259.method_1084(shape, SOUTH);
		}
		if (state.method_11654(class_2741.field_12527)) {
			shape = class_259.method_1084(shape, WEST);
		}
		if (state.method_11654(class_2741.field_12487)) {
			shape = class_259.method_1084(shape, EAST);
		}
		return shape;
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
	protected class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
		return shapeOf(state);
	}

	/** Joins other hedges and full solid faces only. */
	@Override
	public boolean method_10184(class_2680 state, boolean neighborIsFullSquare, class_2350 dir) {
		// The state here is the neighbor's. HedgeBlock subclasses join too; any other block joins
		// only through a full square face.
		return state.method_26204() instanceof HedgeBlock || neighborIsFullSquare;
	}
}
