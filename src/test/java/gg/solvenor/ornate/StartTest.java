/*
 * Checks that a single start of the mod fills the game registries: each content block is paired
 * with its block item, the seat entity type is registered under "seat", and one storage block
 * entity type covers every storage block. A separate test checks how block flag strings are split
 * into keys and values.
 */
package gg.solvenor.ornate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.solvenor.ornate.block.StorageBlock;
import gg.solvenor.ornate.entity.OrnateEntities;
import gg.solvenor.ornate.entity.SeatEntity;

import java.util.Map;

import net.minecraft.class_1747;
import net.minecraft.class_2248;
import net.minecraft.class_2591;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void onInitializeRegistersEveryBlockWithItsItemTheSeatAndTheStorageType() {
        Game.start();
        int blocks = 0;
        // The count walks the whole block registry, so any block registered anywhere changes the
        // expected 570.
        for (class_2248 ignored : class_7923.field_41175) blocks++;
        assertEquals(570, blocks);
        for (String[] spec : OrnateContent.BLOCKS) {
            class_2248 block = class_7923.field_41175.method_10223(Ornate.id(spec[0]));
            class_1747 item = (class_1747) class_7923.field_41178.method_10223(Ornate.id(spec[0]));
            // spec[0] is the id path and also the assertion message, so a failure names the block;
            // the item and the block must point at each other in both directions.
            assertSame(block, item.method_7711(), spec[0]);
            assertSame(item, block.method_8389(), spec[0]);
        }
        assertSame(OrnateEntities.SEAT, class_7923.field_41177.method_10223(Ornate.id("seat")));
        assertInstanceOf(SeatEntity.class, OrnateEntities.SEAT.method_5883(new class_3218()));
        class_2591<?> storage = class_7923.field_41181.method_10223(Ornate.id("storage"));
        assertSame(OrnateBlocks.STORAGE_BE, storage);
        // All 33 storage blocks share this one block entity type.
        assertEquals(33, storage.blocks.size());
        assertTrue(storage.blocks.stream().allMatch(b -> b instanceof StorageBlock));
    }

    @Test
    void flagsParseIntoKeysAndValues() {
        assertEquals(Map.of(), OrnateBlocks.parse(null));
        // Empty parts from ";;" and from the trailing ";" are dropped, "cutout" with no "=" maps
        // to "", only the first "=" splits so shape keeps "a=b", and the later light=14 replaces
        // light=12.
        assertEquals(Map.of("cutout", "", "light", "14", "shape", "a=b"),
                OrnateBlocks.parse("cutout;;light=12;shape=a=b;light=14;"));
    }
}
