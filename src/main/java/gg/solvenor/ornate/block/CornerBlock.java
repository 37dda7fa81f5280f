/*
 * Defines a waterloggable eighth-block piece whose box is chosen by FACING and HALF. A static
 * block fills an eight-slot table once. Placement picks a quadrant from where the click landed and
 * which side was clicked, and picks a half from the side or from the click height. shapeOf indexes
 * the table with the same formula the static block uses, so the two must stay in step. Rotation
 * turns FACING only, while mirroring moves it through its counterclockwise neighbour.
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
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_2760;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;

/**
 * Accent piece filling one eighth of a block: an 8×8×8 cube in the horizontal
 * quadrant picked by {@link #FACING}, in the lower or upper half per {@link #HALF}.
 *
 * <p>That is 8 shapes, precomputed into {@link #SHAPES} and indexed by facing and half.
 */
public class CornerBlock extends class_2248 implements class_3737 {

	public static final MapCodec<CornerBlock> CODEC = method_54094(CornerBlock::new);

	public static final class_2754<class_2350> FACING = class_2741.field_12481;
	public static final class_2754<class_2760> HALF = class_2741.field_12518;
	public static final class_2746 WATERLOGGED = class_2741.field_12508;

	/**
	 * Holds one box per facing and half, stored at index facing.method_10161() * 2 plus 1 for
	 * field_12619 or 0 otherwise.
	 */
	private static final class_265[] SHAPES = new class_265[8];

	static {
		// Only these four facings are filled; the index fits the eight slots only if method_10161
		// gives each of them a distinct value from 0 to 3.
		for (class_2350 d : new class_2350[]{class_2350.field_11035, class_2350.field_11039, class_2350.field_11043, class_2350.field_11034}) {
			for (int top = 0; top < 2; top++) {
				// Example: field_11035 with top 1 gives x0, z0 and y0 all 8, so its box spans 8–16
				// on every axis; field_11043 with top 0 spans 0–8.
				double x0 = (d == class_2350.field_11034 || d == class_2350.field_11035) ? 8 : 0;
				double z0 = (d == class_2350.field_11035 || d == class_2350.field_11039) ? 8 : 0;
				double y0 = (top == 1) ? 8 : 0;
				SHAPES[d.method_10161() * 2 + top] = class_2248.method_9541(x0, y0, z0, x0 + 8, y0 + 8, z0 + 8);
			}
		}
	}

	public CornerBlock(class_4970.class_2251 settings) {
		super(settings);
		this.method_9590(this.method_9595().method_11664()
				.method_11657(FACING, class_2350.field_11043).method_11657(HALF, class_2760.field_12617).method_11657(WATERLOGGED, false));
	}

	@Override
	protected MapCodec<? extends class_2248> method_53969() {
		return CODEC;
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(FACING, HALF, WATERLOGGED);
	}

	@Override
	public class_2680 method_9605(class_1750 ctx) {
		class_2338 pos = ctx.method_8037();
		class_243 hit = ctx.method_17698();

		// These are the offsets of the hit point inside the block, 0 to 1 on each axis; a value of
		// exactly 0.5 counts as not east, not south and not above the middle.
		double dx = hit.field_1352 - pos.method_10263();
		double dz = hit.field_1350 - pos.method_10260();
		double dy = hit.field_1351 - pos.method_10264();
		boolean east = dx > 0.5;
		boolean south = dz > 0.5;

		// A side-face click puts the piece against the block that was clicked
		class_2350 side = ctx.method_8038();
		// A side click overrides the hit position on that axis: field_11034 and field_11039 set
		// east, while field_11035 and field_11043 set south.
		if (side == class_2350.field_11034) {
			east = false;
		}
		if (side == class_2350.field_11039) {
			east = true;
		}
		if (side == class_2350.field_11035) {
			south = false;
		}
		if (side == class_2350.field_11043) {
			south = true;
		}

		class_2350 facing;
		// The four branches match the static table: field_11043 spans x 0–8 and z 0–8, field_11034
		// spans x 8–16, field_11035 spans both at 8–16, and field_11039 spans z 8–16. Example: a
		// top click at dx 0.7 and dz 0.2 sets east but not south, giving field_11034.
		if (!east && !south) {
			facing = class_2350.field_11043;
		} else if (east && !south) {
			facing = class_2350.field_11034;
		} else if (east) {
			facing = class_2350.field_11035;
		} else {
			facing = class_2350.field_11039;
		}

		class_2760 half;
		// Top/bottom clicks decide the half outright; otherwise the click height
		// inside the block breaks the tie.
		if (side == class_2350.field_11036) {
			half = class_2760.field_12617;
		} else if (side == class_2350.field_11033) {
			half = class_2760.field_12619;
		} else {
			// Example: a side click at dy 0.6 picks field_12619, so shapeOf uses the box spanning
			// y 8–16.
			half = dy > 0.5 ? class_2760.field_12619 : class_2760.field_12617;
		}

		// The piece is waterlogged only when the fluid at the spot is exactly field_15910.
		boolean water = ctx.method_8045().method_8316(pos).method_15772() == class_3612.field_15910;
		return this.method_9564()
				.method_11657(FACING, facing)
				.method_11657(HALF, half)
				.method_11657(WATERLOGGED, water);
	}

	/** Voxel of a state's spec. */
	public static class_265 shapeOf(class_2680 state) {
		// This must match the index formula in the static block, or a state would read another
		// quadrant's box.
		int top = (state.method_11654(HALF) == class_2760.field_12619) ? 1 : 0;
		return SHAPES[state.method_11654(FACING).method_10161() * 2 + top];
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
		// A dry piece returns the parent's fluid state.
		return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
	}

	@Override
	protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
		if (state.method_11654(WATERLOGGED)) {
			// This runs on every update, whatever the direction, before the parent call.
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
		// HALF is left as it is; only the horizontal facing turns.
		return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
	}

	@Override
	protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
		// A facing names the quadrant between it and its counterclockwise neighbour. A mirror
		// reverses that turn, so the mirrored neighbour names the mirrored quadrant.
		boolean flips = mirror == class_2415.field_11300 || mirror == class_2415.field_11301;
		// Any mirror other than field_11300 and field_11301 returns the state unchanged.
		return flips ? state.method_11657(FACING, mirror.method_10343(state.method_11654(FACING).method_10160())) : state;
	}
}
