package gg.solvenor.ornate.block;

import com.mojang.serialization.MapCodec;

import java.util.Map;

import net.minecraft.class_10;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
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
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/**
 * A shaped, waterloggable "prop" block: the common base for furniture and
 * decor. Its shape is authored for the NORTH facing and rotated to the
 * other three horizontal facings once, at construction.
 */
public class PropBlock extends class_2248 implements class_3737 {
    /**
     * What a prop rests against. FLOOR needs the block below, WALL the block
     * behind it, CEILING the block above; ANY needs no support.
     */
    public enum Mount { FLOOR, WALL, CEILING, ANY }

    /**
     * Codec-built instances get a full-cube shape and mount ANY. The authored shape and mount are
     * not carried.
     */
    public static final MapCodec<PropBlock> CODEC = method_54094(settings ->
            new PropBlock(settings, class_259.method_1077(), Mount.ANY));

    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    /** Horizontal-facing shape per cardinal direction — precomputed once. */
    protected final Map<class_2350, class_265> shapes;
    protected final Mount mount;

    /** @param north the shape authored facing NORTH; rotated to the others. */
    public PropBlock(class_4970.class_2251 settings, class_265 north, Mount mount) {
        super(settings);
        this.shapes = ShapeUtil.horizontal(north);
        this.mount = mount;
        // withDefaults is overridable and runs here, before subclass constructors assign their
        // fields. Overrides must rely only on static properties.
        method_9590(withDefaults(method_9595().method_11664()));
    }

    /** Seed every property's default. Subclasses that append their own
     *  properties override this to add theirs on top. */
    protected class_2680 withDefaults(class_2680 state) {
        return state.method_11657(FACING, class_2350.field_11043).method_11657(WATERLOGGED, false);
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Subclasses call super and append their own. A property not appended can't be set by
        // withDefaults.
        builder.method_11667(FACING, WATERLOGGED);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Rotation and mirroring change only FACING, so this lookup alone makes the shape follow
        // them.
        return shapes.get(state.method_11654(FACING));
    }

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return shapes.get(state.method_11654(FACING));
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2350 facing;
        if (mount == Mount.WALL) {
            // A wall prop hangs on the face the player clicked; floor and
            // ceiling clicks give it no facing, so they are rejected.
            class_2350 side = ctx.method_8038();
            if (!side.method_10166().method_10179()) return null;
            facing = side;
        } else {
            // Furniture faces the player.
            facing = ctx.method_8042().method_10153();
        }
        // Waterlogged only if the target space already holds field_15910 fluid.
        boolean water = ctx.method_8045().method_8316(ctx.method_8037()).method_15772() == class_3612.field_15910;
        // withDefaults runs first so subclass properties get their defaults. FACING and
        // WATERLOGGED are then set over them.
        class_2680 state = withDefaults(method_9564()).method_11657(FACING, facing).method_11657(WATERLOGGED, water);
        // Returning null refuses the placement when the mount has no support.
        return method_9558(state, ctx.method_8045(), ctx.method_8037()) ? state : null;
    }

    /**
     * Floor, wall and ceiling mounts need a full face to rest against;
     * ANY needs none.
     */
    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return switch (mount) {
            case FLOOR -> supported(world, pos.method_10074(), class_2350.field_11036);
            case WALL -> {
                // The support sits opposite FACING. The face to test is the one it turns toward
                // this prop, which is FACING itself.
                class_2350 backing = state.method_11654(FACING).method_10153();
                yield supported(world, pos.method_10093(backing), state.method_11654(FACING));
            }
            case CEILING -> supported(world, pos.method_10084(), class_2350.field_11033);
            case ANY -> true;
        };
    }

    /** Whether the block at `pos` has a full solid square on `face`. */
    private static boolean supported(class_4538 world, class_2338 pos, class_2350 face) {
        return world.method_8320(pos).method_26206(world, pos, face);
    }

    @Override
    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState,
                                     class_1936 world, class_2338 pos, class_2338 neighborPos) {
        if (state.method_11654(WATERLOGGED)) {
            // Keeps the held water ticking while the block is waterlogged.
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        // Snap off once the surface it rested on is gone.
        if (!method_9558(state, world, pos)) {
            // Support is re-checked on every neighbour change, whichever side it came from.
            return class_2246.field_10124.method_9564();
        }
        // Super is not consulted.
        return state;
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
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Only FACING is mirrored. The shape follows from the facing lookup.
        return state.method_11657(FACING, mirror.method_10343(state.method_11654(FACING)));
    }
}
