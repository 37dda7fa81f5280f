/*
 * Checks how the architectural blocks take their state and shape from a click: vertical slabs,
 * corners, mouldings, beams and columns, plus the strength, sound and light each plain block takes
 * from its category. Game.start runs once for the class, and each test builds a fresh world with
 * Game.floor. Blocks are placed through Game.place with the clicked block, the clicked face and a
 * hit point given as fractions of that block on x, y and z. Shapes are compared as lists of box
 * strings giving min and max x, y, z in pixels.
 */
package gg.solvenor.ornate;

import static gg.solvenor.ornate.Game.at;
import static gg.solvenor.ornate.Game.boxes;
import static gg.solvenor.ornate.Game.place;
import static gg.solvenor.ornate.Game.placeOn;
import static gg.solvenor.ornate.Game.pos;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.solvenor.ornate.block.BeamBlock;
import gg.solvenor.ornate.block.ColumnBlock;
import gg.solvenor.ornate.block.CornerBlock;
import gg.solvenor.ornate.block.MouldingBlock;
import gg.solvenor.ornate.block.VerticalSlabBlock;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_2760;
import net.minecraft.class_2778;
import net.minecraft.class_3218;
import net.minecraft.class_3612;
import net.minecraft.class_4970;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ArchitectureTest {
    private static final class_2350 N = class_2350.field_11043, E = class_2350.field_11034,
            S = class_2350.field_11035, W = class_2350.field_11039, UP = class_2350.field_11036;
    /** Floor() stands a stone block here, whose side faces the tests click. */
    private static final class_2338 STONE = pos(0, 1, 0);

    /**
     * Runs once before any test, because every test needs the game started before it calls
     * Game.floor.
     */
    @BeforeAll
    static void start() {
        Game.start();
    }

    @Test
    void verticalSlabsStandAgainstTheClickedFaceAndDoubleUp() {
        class_3218 world = Game.floor();
        // A side face puts the slab against the block clicked.
        place(world, "oak_vertical_slab", STONE, E, 1.0, 0.5, 0.5);
        // Clicking the stone's east face at x 1.0 puts the slab at (1,1,0) facing west, back
        // toward the stone; its box covers x 0 to 8, the half touching the stone.
        assertEquals(W, at(world, pos(1, 1, 0)).method_11654(VerticalSlabBlock.FACING));
        assertEquals(List.of("0,0,0,8,16,16"), boxes(at(world, pos(1, 1, 0)).method_26218(world, pos(1, 1, 0))));
        // The same face clicked again, with the slab already there, fills its other half.
        place(world, "oak_vertical_slab", STONE, E, 1.0, 0.5, 0.5);
        // The second identical click merges into the existing slab: it becomes double, and (2,1,0)
        // stays empty instead of taking a new slab.
        assertTrue(VerticalSlabBlock.isDouble(at(world, pos(1, 1, 0))));
        assertTrue(at(world, pos(2, 1, 0)).method_26215());
        // A top face takes the half nearest the hit.
        place(world, "oak_vertical_slab", pos(-2, 0, -2), UP, 0.9, 1.0, 0.4);
        class_2680 slab = at(world, pos(-2, 1, -2));
        // Hit x 0.9 lies in the east half of the top face, so the slab faces east.
        assertEquals(E, slab.method_11654(VerticalSlabBlock.FACING));
        // Aimed at the filled half, the second slab goes above; aimed at the free half, it fills it.
        place(world, "oak_vertical_slab", pos(-2, 1, -2), UP, 0.8, 1.0, 0.5);
        // x 0.8 falls on the already filled east half, so the new slab goes into the block above,
        // (-2,2,-2).
        assertTrue(at(world, pos(-2, 2, -2)).method_27852(slab.method_26204()));
        place(world, "oak_vertical_slab", pos(-2, 1, -2), UP, 0.2, 1.0, 0.5);
        // x 0.2 falls on the free west half, so the same block becomes double and its box grows to
        // the full cube.
        assertTrue(VerticalSlabBlock.isDouble(at(world, pos(-2, 1, -2))));
        assertEquals(List.of("0,0,0,16,16,16"), boxes(at(world, pos(-2, 1, -2)).method_26218(world, pos(-2, 1, -2))));
        // Clicked on the slab above: its back face puts the new slab in the next block, its inner face fills it.
        place(world, "oak_vertical_slab", pos(-2, 2, -2), E, 1.0, 0.5, 0.5);
        // The east face at x 1.0 is the upper slab's back face here, so the new slab goes into
        // (-1,2,-2) and (-2,2,-2) stays single; the later hit at x 0.5 lies on the slab's inner
        // face at the block's middle, so that click fills the block.
        assertFalse(VerticalSlabBlock.isDouble(at(world, pos(-2, 2, -2))));
        assertTrue(at(world, pos(-1, 2, -2)).method_27852(slab.method_26204()));
        place(world, "oak_vertical_slab", pos(-2, 2, -2), W, 0.5, 0.5, 0.5);
        assertTrue(VerticalSlabBlock.isDouble(at(world, pos(-2, 2, -2))));
        // Placed into water, it holds the water.
        Game.set(world, pos(3, 1, 3), Game.WATER.method_9564());
        placeOn(world, "oak_vertical_slab", pos(3, 1, 3));
        // The slab keeps the water source: its state is waterlogged and the world still reports
        // water at that spot.
        assertTrue(at(world, pos(3, 1, 3)).method_11654(VerticalSlabBlock.WATERLOGGED));
        assertSame(class_3612.field_15910, world.method_8316(pos(3, 1, 3)).method_15772());
    }

    @Test
    void cornersTakeTheirQuadrantAndHalfFromTheClick() {
        class_3218 world = Game.floor();
        // A top-face hit at x 0.8, z 0.2 lies in the north-east quarter, giving facing east, the
        // half field_12617, and the box x 8..16, z 0..8 in the lower eight pixels.
        place(world, "stone_corner", pos(1, 0, 1), UP, 0.8, 1.0, 0.2);
        class_2680 top = at(world, pos(1, 1, 1));
        assertEquals(E, top.method_11654(CornerBlock.FACING));
        assertEquals(class_2760.field_12617, top.method_11654(CornerBlock.HALF));
        assertEquals(List.of("8,0,0,16,8,8"), boxes(top.method_26218(world, pos(1, 1, 1))));
        // A mirror moves the piece across its own axis only.
        assertEquals(List.of("0,0,0,8,8,8"), boxes(CornerBlock.shapeOf(top.method_26185(class_2415.field_11301))));
        assertEquals(List.of("8,0,8,16,8,16"), boxes(CornerBlock.shapeOf(top.method_26185(class_2415.field_11300))));
        // A side click puts it against the clicked block; the hit height picks the upper half.
        place(world, "stone_corner", STONE, E, 1.0, 0.7, 0.8);
        assertEquals(List.of("0,8,8,8,16,16"), boxes(at(world, pos(1, 1, 0)).method_26218(world, pos(1, 1, 0))));
        // The eight facing and half pairs give eight distinct 8×8×8 boxes.
        Set<String> seen = new HashSet<>();
        // Four facings times two halves give eight states. Each must be a single box eight pixels
        // wide on x, starting at y 8 for field_12619 and at y 0 otherwise. The set must end with
        // eight entries, so the check fails if any two states share a box.
        for (class_2350 d : List.of(N, E, S, W)) {
            for (class_2760 half : class_2760.values()) {
                List<String> b = boxes(CornerBlock.shapeOf(top.method_11657(CornerBlock.FACING, d).method_11657(CornerBlock.HALF, half)));
                String[] c = b.get(0).split(",");
                assertEquals(8, Integer.parseInt(c[3]) - Integer.parseInt(c[0]));
                assertEquals(half == class_2760.field_12619 ? "8" : "0", c[1]);
                seen.add(b.get(0));
            }
        }
        assertEquals(8, seen.size());
    }

    @Test
    void mouldingsHugTheFaceAndTurnCorners() {
        class_3218 world = Game.floor();
        // A side click at y 0.3 gives the lower run: a 5×5 pixel section along the full z length,
        // against the stone at x 0.
        place(world, "oak_moulding", STONE, E, 1.0, 0.3, 0.5);
        assertEquals(List.of("0,0,0,5,5,16"), boxes(at(world, pos(1, 1, 0)).method_26218(world, pos(1, 1, 0))));
        // At y 0.8 on the north face, the run goes high and to the south side of (0,1,-1), again
        // against the stone: y 11..16, z 11..16.
        place(world, "oak_moulding", STONE, N, 0.5, 0.8, 0.0);
        assertEquals(List.of("0,11,11,16,16,16"), boxes(at(world, pos(0, 1, -1)).method_26218(world, pos(0, 1, -1))));

        // A run facing north meets a run facing west in front of it: an outer corner.
        class_2338 a = pos(2, 1, 2);
        // The first run, set from a hit at z 0.1, faces north; the second, at (2,1,1) from a hit
        // at x 0.1, faces west. Because that run stands in front of a, a takes shape field_12708
        // and shrinks to the single 5×5×5 box in its north-west corner.
        place(world, "oak_moulding", a.method_10074(), UP, 0.5, 1.0, 0.1);
        place(world, "oak_moulding", pos(2, 0, 1), UP, 0.1, 1.0, 0.5);
        assertEquals(class_2778.field_12708, at(world, a).method_11654(MouldingBlock.SHAPE));
        assertEquals(List.of("0,0,0,5,5,5"), boxes(at(world, a).method_26218(world, a)));
        // Removing it re-derives a straight run; one behind makes an inner corner.
        Game.set(world, pos(2, 1, 1), class_2246.field_10124.method_9564());
        assertEquals(class_2778.field_12710, at(world, a).method_11654(MouldingBlock.SHAPE));
        place(world, "oak_moulding", pos(2, 0, 3), UP, 0.1, 1.0, 0.5);
        class_2680 inner = at(world, a);
        assertEquals(class_2778.field_12712, inner.method_11654(MouldingBlock.SHAPE));
        assertEquals(List.of("0,0,0,16,5,5", "0,0,0,5,5,16"), boxes(inner.method_26218(world, a)));
        // A run of another half does not join.
        Game.set(world, pos(2, 1, 3), at(world, pos(2, 1, 3)).method_11657(MouldingBlock.HALF, class_2760.field_12619));
        assertEquals(class_2778.field_12710, at(world, a).method_11654(MouldingBlock.SHAPE));

        // Mirroring across the run turns it round and swaps left and right.
        class_2680 mirrored = inner.method_26185(class_2415.field_11300);
        assertEquals(S, mirrored.method_11654(MouldingBlock.FACING));
        assertEquals(class_2778.field_12713, mirrored.method_11654(MouldingBlock.SHAPE));
        assertEquals(class_2778.field_12709, inner.method_11657(MouldingBlock.SHAPE, class_2778.field_12708)
                .method_26185(class_2415.field_11300).method_11654(MouldingBlock.SHAPE));
    }

    @Test
    void beamsFollowTheClickedFaceAndTurnWithRotation() {
        class_3218 world = Game.floor();
        // An east-face click gives a beam on axis field_11048, the clicked face's normal. Its box
        // is a bar 8 pixels square, centred on y and z, running the full x length.
        place(world, "oak_beam", STONE, E, 1.0, 0.5, 0.5);
        class_2680 beam = at(world, pos(1, 1, 0));
        assertEquals(class_2350.class_2351.field_11048, beam.method_11654(BeamBlock.AXIS));
        assertEquals(List.of("0,4,4,16,12,12"), boxes(beam.method_26218(world, pos(1, 1, 0))));
        // Set on the floor, the beam stands on axis field_11052.
        placeOn(world, "oak_beam", pos(2, 1, 2));
        assertEquals(class_2350.class_2351.field_11052, at(world, pos(2, 1, 2)).method_11654(BeamBlock.AXIS));
        // A field_11463 rotation turns field_11048 into field_11051, and field_11465 followed by
        // field_11463 brings it back; field_11464 keeps the axis and returns the very same state
        // instance.
        assertEquals(class_2350.class_2351.field_11051, beam.method_26186(class_2470.field_11463).method_11654(BeamBlock.AXIS));
        assertEquals(class_2350.class_2351.field_11048, beam.method_26186(class_2470.field_11465)
                .method_26186(class_2470.field_11463).method_11654(BeamBlock.AXIS));
        assertSame(beam, beam.method_26186(class_2470.field_11464));
    }

    @Test
    void stackedColumnsLoseTheirJoinedFlares() {
        class_3218 world = Game.floor();
        // The second column goes on the first one's top face. The lower column sets UP and clears
        // DOWN, and the upper one sets DOWN.
        placeOn(world, "quartz_column", pos(2, 1, 2));
        place(world, "quartz_column", pos(2, 1, 2), UP, 0.5, 1.0, 0.5);
        class_2680 lower = at(world, pos(2, 1, 2));
        assertTrue(lower.method_11654(ColumnBlock.UP));
        assertFalse(lower.method_11654(ColumnBlock.DOWN));
        assertTrue(at(world, pos(2, 2, 2)).method_11654(ColumnBlock.DOWN));
        // Only the bottom flare stays on the joined lower column: the 12-pixel shaft plus one
        // 14-pixel base, three pixels tall.
        assertEquals(List.of("2,0,2,14,16,14", "1,0,1,15,3,15"), boxes(lower.method_26218(world, pos(2, 1, 2))));
        Game.set(world, pos(2, 2, 2), class_2246.field_10124.method_9564());
        assertFalse(at(world, pos(2, 1, 2)).method_11654(ColumnBlock.UP));
        // With the column above removed, UP clears and the shape returns to three boxes: the shaft
        // and both flares.
        assertEquals(3, boxes(at(world, pos(2, 1, 2)).method_26218(world, pos(2, 1, 2))).size());
    }

    @Test
    void plainBlocksTakeStrengthSoundAndLightFromTheirCategory() {
        // Plaster has the stone values: hardness 1.5, resistance 6.0, a tool needed, opaque faces
        // and no light.
        class_4970.class_2251 plaster = Game.block("white_plaster").settings;
        assertEquals(1.5f, plaster.hardness);
        assertEquals(6.0f, plaster.resistance);
        assertTrue(plaster.toolRequired && plaster.opaque);
        assertSame(class_2498.field_27203, plaster.soundGroup);
        assertEquals(0, Game.block("white_plaster").method_9564().method_26213());
        // Stairs are built on plaster's default state and copy its hardness.
        class_2510 stairs = (class_2510) Game.block("white_plaster_stairs");
        assertSame(Game.block("white_plaster").method_9564(), stairs.baseBlockState);
        assertEquals(1.5f, stairs.settings.hardness);
        // A parquet slab takes the wood values instead: hardness 2.0, resistance 3.0, burnable and
        // breakable without a tool.
        class_4970.class_2251 slab = Game.block("parquet_oak_slab").settings;
        assertEquals(2.0f, slab.hardness);
        assertEquals(3.0f, slab.resistance);
        assertTrue(slab.burnable && !slab.toolRequired);
        assertSame(class_2498.field_11547, slab.soundGroup);
        assertFalse(Game.block("iron_filigree").settings.opaque);
        class_2248 brass = Game.block("brass_panel");
        assertEquals(4.0f, brass.settings.hardness);
        assertSame(class_2498.field_11533, brass.settings.soundGroup);
        assertEquals(0.8f, Game.block("damask_wallpaper").settings.hardness);
        assertEquals(0.2f, Game.block("thatch").settings.hardness);
        assertSame(class_2498.field_11535, Game.block("thatch").settings.soundGroup);
        // An unknown category gets the stone strength.
        assertEquals(1.5f, Game.block("lamp_post").settings.hardness);
        // lamp_post also gives light 14.
        assertEquals(14, Game.block("lamp_post").method_9564().method_26213());
        // garden_path breaks at once and has no collision.
        assertEquals(0.0f, Game.block("garden_path").settings.hardness);
        assertFalse(Game.block("garden_path").settings.collidable);
    }
}
