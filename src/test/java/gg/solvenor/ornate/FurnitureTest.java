/*
 * Checks furniture placement and behaviour in fresh worlds from Game.floor: props that face the
 * player and need the face their mount calls for, linked twins, curtain runs, hedges, two-high
 * props, lamps that toggle, and tables that join and carry what is set on them. Each test places
 * blocks through Game.place or Game.placeOn, then reads states, light levels, box strings and what
 * the world last recorded, such as a fluid tick or a sound.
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

import gg.solvenor.ornate.block.CurtainBlock;
import gg.solvenor.ornate.block.LampBlock;
import gg.solvenor.ornate.block.LinkedPropBlock;
import gg.solvenor.ornate.block.PropBlock;
import gg.solvenor.ornate.block.TableBlock;
import gg.solvenor.ornate.block.TallPropBlock;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2756;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3965;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FurnitureTest {
    private static final class_2350 N = class_2350.field_11043, E = class_2350.field_11034,
            S = class_2350.field_11035, W = class_2350.field_11039, UP = class_2350.field_11036,
            DOWN = class_2350.field_11033;
    private static final class_2680 AIR = class_2246.field_10124.method_9564();
    private static final class_2338 STONE = pos(0, 1, 0);

    @BeforeAll
    static void start() {
        Game.start();
    }

    @Test
    void propsFaceThePlayerAndNeedTheSupportOfTheirMount() {
        class_3218 world = Game.floor();
        // Placed through placeOn, the counter faces south; the linked-prop test relies on this
        // south facing for its left and right.
        placeOn(world, "oak_counter", pos(2, 1, 2));
        assertEquals(S, at(world, pos(2, 1, 2)).method_11654(PropBlock.FACING));
        // A wall prop hangs on the clicked side face, not on a top face.
        assertSame(class_1269.field_5812, place(world, "oak_shelf", STONE, N, 0.5, 0.5, 0.0));
        // The shelf hangs at (0,1,-1) facing north, with its box in z 10..16, the side against the
        // stone.
        assertEquals(N, at(world, pos(0, 1, -1)).method_11654(PropBlock.FACING));
        assertEquals(List.of("0,0,10,16,12,16"), boxes(at(world, pos(0, 1, -1)).method_26218(world, pos(0, 1, -1))));
        assertSame(class_1269.field_5814, place(world, "oak_shelf", STONE, UP, 0.5, 1.0, 0.5));
        // A ceiling prop needs the block above, a floor prop the block below.
        assertSame(class_1269.field_5814, placeOn(world, "brass_chandelier", pos(-2, 1, -2)));
        Game.set(world, pos(-2, 3, -2), class_2246.field_10360.method_9564());
        assertSame(class_1269.field_5812, place(world, "brass_chandelier", pos(-2, 3, -2), DOWN, 0.5, 0.0, 0.5));
        assertSame(class_1269.field_5814, place(world, "terracotta_planter", pos(-2, 3, -2), E, 1.0, 0.5, 0.5));
        assertSame(class_1269.field_5812, place(world, "terracotta_planter", STONE, E, 1.0, 0.5, 0.5));
        // Removing the support takes the prop off.
        Game.set(world, STONE, AIR);
        assertTrue(at(world, pos(0, 1, -1)).method_26215());
        Game.set(world, pos(-2, 3, -2), AIR);
        assertTrue(at(world, pos(-2, 2, -2)).method_26215());
        Game.set(world, pos(1, 0, 0), AIR);
        assertTrue(at(world, pos(1, 1, 0)).method_26215());
        // Placed into water it holds the water, and keeps it ticking.
        Game.set(world, pos(1, 1, 1), Game.WATER.method_9564());
        placeOn(world, "oak_counter", pos(1, 1, 1));
        assertTrue(at(world, pos(1, 1, 1)).method_11654(PropBlock.WATERLOGGED));
        // Setting a block above sends a neighbour update to the waterlogged counter, which
        // schedules a water tick at its own position.
        Game.set(world, pos(1, 2, 1), class_2246.field_10360.method_9564());
        assertEquals(pos(1, 1, 1), world.lastFluidTick);
    }

    @Test
    void linkedPropsAndSeatsLinkToTheSameBlockFacingTheSameWay() {
        // Runs once per block, each on its own fresh world, so the desk and bench results cannot
        // mix.
        for (String name : List.of("oak_desk", "oak_bench")) {
            class_3218 world = Game.floor();
            // Facing south, the twin on the east is to the left, the one on the west to the right.
            placeOn(world, name, pos(2, 1, 2));
            placeOn(world, name, pos(3, 1, 2));
            // Both twins face south, so the east twin lies on the west one's left: the west one
            // sets LEFT and the east one RIGHT. Removing the east one clears LEFT again.
            assertTrue(at(world, pos(2, 1, 2)).method_11654(LinkedPropBlock.LEFT), name);
            assertTrue(at(world, pos(3, 1, 2)).method_11654(LinkedPropBlock.RIGHT), name);
            Game.set(world, pos(3, 1, 2), AIR);
            assertFalse(at(world, pos(2, 1, 2)).method_11654(LinkedPropBlock.LEFT), name);
            // A turned twin or another block does not link.
            Game.place(world, Game.player(world, E), name, pos(1, 0, 2), UP, 0.5, 1.0, 0.5);
            placeOn(world, "oak_counter", pos(3, 1, 2));
            class_2680 middle = at(world, pos(2, 1, 2));
            assertFalse(middle.method_11654(LinkedPropBlock.LEFT) || middle.method_11654(LinkedPropBlock.RIGHT), name);
        }
    }

    @Test
    void curtainsMarkTheEndsOfTheirRun() {
        class_3218 world = Game.floor();
        placeOn(world, "white_curtain", pos(2, 1, 2));
        // Two clicks on the top face stack curtains at y 2 and y 3, making a run three high.
        for (int y = 1; y <= 2; y++) place(world, "white_curtain", pos(2, y, 2), UP, 0.5, 1.0, 0.9);
        // The lowest curtain is only BOTTOM, the middle one neither, and the highest only TOP;
        // once the highest goes, the middle one becomes the TOP end.
        assertEquals(List.of(false, true), ends(world, pos(2, 1, 2)));
        assertEquals(List.of(false, false), ends(world, pos(2, 2, 2)));
        assertEquals(List.of(true, false), ends(world, pos(2, 3, 2)));
        Game.set(world, pos(2, 3, 2), AIR);
        assertEquals(List.of(true, false), ends(world, pos(2, 2, 2)));
        // Another curtain above starts a new run.
        placeOn(world, "red_curtain", pos(2, 3, 2));
        // A red curtain is a different block, so the white one under it stays the top of its run.
        assertEquals(List.of(true, false), ends(world, pos(2, 2, 2)));
    }

    /**
     * Returns the two end flags as [TOP, BOTTOM] for a compact comparison.
     */
    private static List<Boolean> ends(class_3218 world, class_2338 pos) {
        return List.of(at(world, pos).method_11654(CurtainBlock.TOP), at(world, pos).method_11654(CurtainBlock.BOTTOM));
    }

    @Test
    void hedgesJoinHedgesAndFullFacesOnly() {
        class_3218 world = Game.floor();
        placeOn(world, "oak_hedge", pos(1, 1, 0));
        placeOn(world, "flowering_hedge", pos(2, 1, 0));
        placeOn(world, "oak_chair", pos(1, 1, 1));
        class_2680 hedge = at(world, pos(1, 1, 0));
        // West is the stone block's full face, east another hedge; the chair on the south is neither.
        assertTrue(hedge.method_11654(class_2741.field_12527) && hedge.method_11654(class_2741.field_12487));
        assertFalse(hedge.method_11654(class_2741.field_12540) || hedge.method_11654(class_2741.field_12489));
        // A 12-pixel post plus a 2-pixel arm on each joined side, with the arms spanning z 3..13.
        assertEquals(List.of("2,0,2,14,16,14", "0,0,3,2,16,13", "14,0,3,16,16,13"),
                boxes(hedge.method_26218(world, pos(1, 1, 0))));
        Game.set(world, pos(2, 1, 0), AIR);
        // Removing the east hedge clears that flag through the neighbour update.
        assertFalse(at(world, pos(1, 1, 0)).method_11654(class_2741.field_12487));
    }

    @Test
    void tallPropsStandTwoHighAndGoAsOne() {
        class_3218 world = Game.floor();
        placeOn(world, "grandfather_clock", pos(2, 1, 2));
        // Placing the clock also fills (2,2,2), as the half field_12609 with its own box.
        assertEquals(class_2756.field_12609, at(world, pos(2, 2, 2)).method_11654(TallPropBlock.HALF));
        assertEquals(List.of("1,0,2,15,16,14"), boxes(at(world, pos(2, 2, 2)).method_26218(world, pos(2, 2, 2))));
        // No room under a block: refused.
        Game.set(world, pos(-2, 2, -2), class_2246.field_10360.method_9564());
        // lamp_post is another two-high prop; with a block at (-2,2,-2) it is refused and the
        // lower spot stays empty.
        assertSame(class_1269.field_5814, placeOn(world, "lamp_post", pos(-2, 1, -2)));
        assertTrue(at(world, pos(-2, 1, -2)).method_26215());
        // Removing either half removes the other.
        Game.set(world, pos(2, 1, 2), AIR);
        assertTrue(at(world, pos(2, 2, 2)).method_26215());
        placeOn(world, "lamp_post", pos(2, 1, 2));
        Game.set(world, pos(2, 2, 2), AIR);
        assertTrue(at(world, pos(2, 1, 2)).method_26215());
        // Breaking the upper half: in creative the lower one is cleared; in survival it is left to the game.
        placeOn(world, "grandfather_clock", pos(2, 1, 2));
        class_1657 player = new class_1657(world);
        class_2680 upper = at(world, pos(2, 2, 2));
        // Calls the break hook directly on the upper half: a non-creative player leaves the lower
        // half standing, and after setCreative(true) the same call clears it.
        upper.method_26204().method_9576(world, pos(2, 2, 2), upper, player);
        assertFalse(at(world, pos(2, 1, 2)).method_26215());
        player.setCreative(true);
        upper.method_26204().method_9576(world, pos(2, 2, 2), upper, player);
        assertTrue(at(world, pos(2, 1, 2)).method_26215());
    }

    @Test
    void lampsToggleTheirLightWithAClick() {
        class_3218 world = Game.floor();
        Game.set(world, pos(2, 3, 2), class_2246.field_10360.method_9564());
        place(world, "brass_chandelier", pos(2, 3, 2), DOWN, 0.5, 0.0, 0.5);
        class_2338 lamp = pos(2, 2, 2);
        // The lit chandelier gives light 14; a use returns field_5812, clears LIT and drops the
        // light to 0.
        assertEquals(14, at(world, lamp).method_26213());
        class_3965 hit = new class_3965(lamp.method_46558(), DOWN, lamp, false);
        assertSame(class_1269.field_5812, at(world, lamp).method_55781(world, new class_1657(world), hit));
        assertFalse(at(world, lamp).method_11654(LampBlock.LIT));
        assertEquals(0, at(world, lamp).method_26213());
        // The toggle plays sound field_14962, at pitch 0.5 when switching off and 0.7 when
        // switching back on.
        assertSame(class_3417.field_14962, world.lastSound);
        assertEquals(0.5f, world.lastSoundPitch);
        at(world, lamp).method_55781(world, new class_1657(world), hit);
        assertEquals(14, at(world, lamp).method_26213());
        assertEquals(0.7f, world.lastSoundPitch);
        // A light without the lit flag keeps its level.
        placeOn(world, "lamp_post", pos(-2, 1, -2));
        class_2248 post = at(world, pos(-2, 1, -2)).method_26204();
        // Both halves of the lamp post give light 14.
        assertEquals(14, at(world, pos(-2, 1, -2)).method_26213());
        assertEquals(14, at(world, pos(-2, 2, -2)).method_26213());
        assertSame(post, Game.block("lamp_post"));
    }

    @Test
    void tablesJoinSideBySideAndHoldWhatIsSetOnThem() {
        class_3218 world = Game.floor();
        placeOn(world, "oak_table", pos(1, 1, 2));
        placeOn(world, "oak_table", pos(2, 1, 2));
        placeOn(world, "spruce_table", pos(1, 1, 1));
        // The two oak tables join each other; the spruce table north of the west one is a
        // different block, so NORTH stays false.
        class_2680 west = at(world, pos(1, 1, 2));
        assertTrue(west.method_11654(TableBlock.EAST));
        assertFalse(west.method_11654(TableBlock.NORTH) || west.method_11654(TableBlock.WEST));
        // The top, and legs only under the corners whose two sides are free.
        assertEquals(List.of("0,13,0,16,16,16", "1,0,1,3,13,3", "1,0,13,3,13,15"), boxes(west.method_26218(world, pos(1, 1, 2))));
        assertTrue(at(world, pos(2, 1, 2)).method_11654(TableBlock.WEST));
        // A cup clicked onto the top face is accepted and sits at (1,2,2).
        assertSame(class_1269.field_5812, place(world, "cup", pos(1, 1, 2), UP, 0.5, 1.0, 0.5));
        // After the east table goes, re-deriving the cup's state against its neighbours returns
        // the identical state, so the cup keeps standing, and the west table's EAST flag is
        // cleared.
        Game.set(world, pos(2, 1, 2), AIR);
        class_2680 cup = at(world, pos(1, 2, 2));
        assertTrue(cup.method_27852(Game.block("cup")));
        assertSame(cup, class_2248.method_9510(cup, world, pos(1, 2, 2)));
        assertFalse(at(world, pos(1, 1, 2)).method_11654(TableBlock.EAST));
    }
}
