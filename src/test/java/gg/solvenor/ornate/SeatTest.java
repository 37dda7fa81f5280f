/*
 * Tests sitting on seat blocks: using a placed chair, bench or cushion through its block state's
 * use call spawns a SeatEntity that the player rides. Each test builds a fresh floor world from
 * Game, and the mod is started once before all of them. Seats are found by searching for
 * SeatEntity objects around the block. The tests cover where the seat sits and which way it faces,
 * the cases that spawn nothing, when an existing seat is removed, and that its source position
 * survives writing and reading NBT.
 */
package gg.solvenor.ornate;

import static gg.solvenor.ornate.Game.at;
import static gg.solvenor.ornate.Game.placeOn;
import static gg.solvenor.ornate.Game.pos;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.solvenor.ornate.entity.SeatEntity;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SeatTest {
    /**
     * (2, 1, 2) sits on the stone floor and away from the extra stone at (0, 1, 0), so a block
     * placed here has a free cell.
     */
    private static final class_2338 CHAIR = pos(2, 1, 2);

    @BeforeAll
    static void start() {
        Game.start();
    }

    /**
     * Uses the block with no item, aiming at the centre of its top face, and returns whatever
     * action result the block's use gives.
     */
    private static class_1269 use(class_1937 world, class_2338 pos, class_1657 player) {
        return at(world, pos).method_55781(world, player, new class_3965(pos.method_46558(), class_2350.field_11036, pos, false));
    }

    /**
     * The unit box of pos grown by one on every side reaches from x - 1 to x + 2 (and likewise for
     * y and z), so a seat sitting inside or just above the block is found; the filter accepts
     * every seat.
     */
    private static List<SeatEntity> seats(class_1937 world, class_2338 pos) {
        return world.method_8390(SeatEntity.class, new class_238(pos).method_1014(1), e -> true);
    }

    @Test
    void usingASeatSpawnsASeatEntityThatThePlayerRides() {
        class_3218 world = Game.floor();
        placeOn(world, "oak_chair", CHAIR);
        class_1657 player = new class_1657(world);
        // SUCCESS is expected here; the later cases that refuse a seat return PASS instead.
        assertSame(class_1269.field_5812, use(world, CHAIR, player));
        SeatEntity seat = seats(world, CHAIR).get(0);
        class_243 at = seat.method_19538();
        // x and z are the block centre, 2 + 0.5; y 1.45 is the block's y of 1 plus a chair seat
        // height of 0.45.
        assertEquals(List.of(2.5, 1.45, 2.5), List.of(at.field_1352, at.field_1351, at.field_1350));
        // The chair faces the player who placed it, south, and the seat turns the same way.
        assertEquals(class_2350.field_11035.method_10144(), seat.method_36454());
        // The player who used the chair is riding the new seat.
        assertSame(seat, player.method_5854());
        // The seat remembers the block that spawned it, which the other tests rely on for removal
        // and saving.
        assertEquals(CHAIR, seat.getSource());
        placeOn(world, "oak_bench", pos(-2, 1, -2));
        use(world, pos(-2, 1, -2), new class_1657(world));
        // The bench seat sits higher than the chair's: 1 + 0.5 gives 1.5.
        assertEquals(1.5, seats(world, pos(-2, 1, -2)).get(0).method_19538().field_1351);
    }

    @Test
    void aTakenSeatASneakingOrRidingPlayerAndTheClientSpawnNothing() {
        class_3218 world = Game.floor();
        placeOn(world, "white_cushion", CHAIR);
        use(world, CHAIR, new class_1657(world));
        // A second player gets PASS on a cushion that is already taken, and the count check after
        // this shows that no second seat was added.
        assertSame(class_1269.field_5811, use(world, CHAIR, new class_1657(world)));
        assertEquals(1, seats(world, CHAIR).size());
        class_1657 sneaking = new class_1657(world);
        sneaking.setSneaking(true);
        placeOn(world, "oak_chair", pos(-2, 1, -2));
        // A sneaking player gets PASS and sits on nothing.
        assertSame(class_1269.field_5811, use(world, pos(-2, 1, -2), sneaking));
        class_1657 riding = new class_1657(world);
        // The vehicle here is created but never added to the world, so the player rides it while
        // seats() near the chair still finds nothing.
        riding.method_5804(SeatEntity.create(world, pos(-3, 1, 3), 0.5, 0));
        assertSame(class_1269.field_5811, use(world, pos(-2, 1, -2), riding));
        // Neither the sneaking nor the riding player left a seat behind at (-2, 1, -2).
        assertTrue(seats(world, pos(-2, 1, -2)).isEmpty());

        class_638 client = new class_638();
        Game.set(client, CHAIR, at(world, CHAIR));
        // On a client world the use still reports SUCCESS, but the next check shows that no seat
        // entity is spawned.
        assertSame(class_1269.field_5812, use(client, CHAIR, new class_1657(client)));
        assertTrue(seats(client, CHAIR).isEmpty());
    }

    @Test
    void aSeatLastsWhileRiddenOnItsBlock() {
        class_3218 world = Game.floor();
        // The floor world has air at CHAIR, so this seat has neither a rider nor a seat block, and
        // a single tick removes it.
        SeatEntity empty = SeatEntity.create(world, CHAIR, 0.45, 0);
        world.method_8649(empty);
        empty.method_5773();
        assertTrue(seats(world, CHAIR).isEmpty());

        placeOn(world, "oak_chair", CHAIR);
        class_1657 player = new class_1657(world);
        use(world, CHAIR, player);
        SeatEntity seat = seats(world, CHAIR).get(0);
        // With a rider and the chair still in place, a tick keeps the seat.
        seat.method_5773();
        assertEquals(List.of(seat), seats(world, CHAIR));
        // Getting off puts the rider one block above the seat block.
        player.method_5848();
        // The seat block is at y 1, so dismounting puts the player at y 2.0.
        assertEquals(2.0, player.method_19538().field_1351);
        use(world, CHAIR, player);
        // Replacing the chair with air while the player sits; the next tick removes the seat and
        // dismounts the rider.
        Game.set(world, CHAIR, class_2246.field_10124.method_9564());
        seats(world, CHAIR).get(0).method_5773();
        assertTrue(seats(world, CHAIR).isEmpty());
        assertNull(player.method_5854());
    }

    @Test
    void theSeatKeepsItsSourceThroughSaveAndLoad() {
        class_3218 world = Game.floor();
        // The seat is saved at a far position with no block under it and a yaw of 90, and is never
        // ticked, so nothing removes it before it is written.
        class_2487 nbt = SeatEntity.create(world, pos(-7, 70, 12), 0.5, 90).method_5647(new class_2487());
        SeatEntity loaded = new SeatEntity(gg.solvenor.ornate.entity.OrnateEntities.SEAT, world);
        // A new seat built from the registered type starts with no source, so the check below can
        // only pass if reading the NBT restores it.
        loaded.method_5651(nbt);
        assertEquals(pos(-7, 70, 12), loaded.getSource());
    }
}
