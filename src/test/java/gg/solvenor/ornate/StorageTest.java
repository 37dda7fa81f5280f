/*
 * Tests storage blocks placed at BOX on the stone floor. Placing one leaves a StorageBlockEntity
 * there. Using the block on the server opens a container menu over that same entity, with a row
 * count and menu type set by the block; the entity then works as an inventory. Its contents are
 * written to NBT and read back, and whether a player may use it depends on distance and on the
 * entity still being the one at BOX.
 */
package gg.solvenor.ornate;

import static gg.solvenor.ornate.Game.placeOn;
import static gg.solvenor.ornate.Game.pos;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.solvenor.ornate.block.StorageBlockEntity;

import java.util.Map;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1707;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3917;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StorageTest {
    private static final class_2338 BOX = pos(2, 1, 2);

    @BeforeAll
    static void start() {
        Game.start();
    }

    private static class_1269 use(class_1937 world, class_1657 player) {
        // Uses the block at BOX with no item, hitting the centre of its top face.
        return world.method_8320(BOX).method_55781(world, player, new class_3965(BOX.method_46558(), class_2350.field_11036, BOX, false));
    }

    /**
     * Each call makes its own world, so the entities these tests get never share state.
     */
    private static StorageBlockEntity storage(String name) {
        class_3218 world = Game.floor();
        placeOn(world, name, BOX);
        // The cast gives null if no block entity was created, and throws ClassCastException if the
        // block entity is of another kind.
        return (StorageBlockEntity) world.method_8321(BOX);
    }

    private static class_1792 item(String name) {
        return Game.block(name).method_8389();
    }

    @Test
    void usingAStorageBlockOpensItsMenu() {
        // Each block is paired with the menu type that matches its row count in the map below.
        Map<String, class_3917<class_1707>> types = Map.of("oak_cabinet", class_3917.field_17326,
                "oak_dresser", class_3917.field_18665, "mailbox", class_3917.field_18664);
        Map<String, Integer> rows = Map.of("oak_cabinet", 3, "oak_dresser", 2, "mailbox", 1);
        for (String name : types.keySet()) {
            class_3218 world = Game.floor();
            placeOn(world, name, BOX);
            class_1657 player = new class_1657(world);
            assertSame(class_1269.field_5812, use(world, player), name);
            // The open menu the player now holds.
            class_1707 menu = (class_1707) player.field_7512;
            // The menu works on the very block entity at BOX, so what is moved in the menu lands
            // in the block.
            assertSame(world.method_8321(BOX), menu.getInventory(), name);
            assertEquals(rows.get(name), menu.method_17388(), name);
            // Nine slots per row: a cabinet has 27 slots, a dresser 18 and a mailbox 9.
            assertEquals(9 * rows.get(name), menu.getInventory().method_5439(), name);
            assertSame(types.get(name), menu.method_17358(), name);
            // The container title is the block's own name.
            assertEquals(Game.block(name).method_9518().getString(), ((StorageBlockEntity) menu.getInventory()).method_5476().getString());
        }
        // On the client nothing opens.
        class_638 client = new class_638();
        Game.set(client, BOX, Game.block("oak_cabinet").method_9564());
        class_1657 player = new class_1657(client);
        // The client still answers SUCCESS, but no menu is set on the player.
        assertSame(class_1269.field_5812, use(client, player));
        assertNull(player.field_7512);
    }

    @Test
    void itemsGoInAndOutAsInAnInventory() {
        // A dresser has 2 rows, so 18 slots, as the last check confirms.
        StorageBlockEntity box = storage("oak_dresser");
        assertTrue(box.method_5442());
        box.method_5447(0, new class_1799(item("cup"), 100));
        // Putting in 100 cups keeps only 64, the inventory's per-stack limit.
        assertEquals(64, box.method_5438(0).method_7947());
        // Taking 10 from 64 returns a stack of 10 and leaves 54.
        assertEquals(10, box.method_5434(0, 10).method_7947());
        assertEquals(54, box.method_5438(0).method_7947());
        // Taking from an empty slot gives an empty stack, not null.
        assertTrue(box.method_5434(5, 1).method_7960());
        assertFalse(box.method_5442());
        // Removing the slot without a count takes the whole stack of 54 and leaves the slot empty.
        assertEquals(54, box.method_5441(0).method_7947());
        assertTrue(box.method_5438(0).method_7960());
        box.method_5447(17, new class_1799(item("plate"), 3));
        // Clearing empties every slot, including slot 17, the last slot of the dresser.
        box.method_5448();
        assertTrue(box.method_5442());
        assertEquals(18, box.method_5439());
    }

    @Test
    void contentsSurviveSaveAndLoadReplacingWhatWasHeld() {
        StorageBlockEntity box = storage("oak_cabinet");
        box.method_5447(2, new class_1799(item("cup"), 5));
        box.method_5447(26, new class_1799(item("teapot"), 1));
        // The snapshot holds cups in slot 2 and a teapot in slot 26, the last of a cabinet's 27
        // slots.
        class_2487 saved = box.method_38244(null);
        box.method_5447(2, new class_1799(item("plate"), 9));
        box.method_5447(7, new class_1799(item("plate"), 9));
        // Loading replaces the contents rather than merging them: slot 2 goes back to cups, and
        // slot 7, which is missing from the snapshot, ends up empty.
        box.method_58690(saved, null);
        assertTrue(box.method_5438(2).method_31574(item("cup")));
        assertEquals(5, box.method_5438(2).method_7947());
        assertTrue(box.method_5438(26).method_31574(item("teapot")));
        assertTrue(box.method_5438(7).method_7960());
    }

    @Test
    void onlyANearbyPlayerCanUseTheBoxStillInPlace() {
        class_3218 world = Game.floor();
        placeOn(world, "oak_cabinet", BOX);
        StorageBlockEntity box = (StorageBlockEntity) world.method_8321(BOX);
        class_1657 player = new class_1657(world);
        player.method_5814(2.5, 1.5, 10.5);
        assertTrue(box.method_5443(player));
        player.method_5814(2.5, 1.5, 10.6);
        assertFalse(box.method_5443(player));
        player.method_5814(2.5, 1.5, 3.5);
        // Breaking and re-placing the cabinet makes a new block entity at BOX; the old one is
        // refused even for a player 1 block away, and the new one is accepted.
        Game.set(world, BOX, class_2246.field_10124.method_9564());
        placeOn(world, "oak_cabinet", BOX);
        assertFalse(box.method_5443(player));
        assertTrue(((StorageBlockEntity) world.method_8321(BOX)).method_5443(player));
    }
}
