/*
 * Checks the mod's six item groups. For each group it builds the entries with a fresh display
 * context, then compares them with OrnateBlocks.BY_TAB for order and content. It also checks each
 * group's size, its icon item, and its display name in English. The French names are checked too,
 * read straight from the bundled fr_fr.json.
 */
package gg.solvenor.ornate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class TabsTest {
    @Test
    @SuppressWarnings("unchecked")
    void theSixTabsListTheirItemsInContentOrder() throws Exception {
        Game.start();
        // The sizes add up to 570, the same figure as the block registry count in StartTest.
        Map<String, Integer> sizes = Map.of("build", 215, "material", 146, "furniture", 88, "soft", 80, "light", 12, "garden", 29);
        Map<String, String> icons = Map.of("build", "oak_vertical_slab", "material", "parquet_oak", "furniture", "oak_chair",
                "soft", "red_sofa", "light", "brass_chandelier", "garden", "terracotta_planter");
        Map<String, String> french;
        // The French file is read from the classpath as UTF-8 into a plain string map; if the
        // resource is missing, the reader gets a null stream and the test fails with an exception.
        try (Reader in = new InputStreamReader(getClass().getResourceAsStream("/assets/ornate/lang/fr_fr.json"), StandardCharsets.UTF_8)) {
            french = new Gson().fromJson(in, Map.class);
        }
        for (String key : sizes.keySet()) {
            class_1761 tab = class_7923.field_44687.method_10223(Ornate.id(key));
            // Entries are filled by updating the group with a display context before they are
            // read.
            tab.method_47306(new class_1761.class_8128());
            List<class_1792> items = tab.method_47313().stream().map(class_1799::method_7909).toList();
            // Equality of the two lists checks both the items and their order.
            assertEquals(OrnateBlocks.BY_TAB.get(key), items, key);
            assertEquals(sizes.get(key), items.size(), key);
            assertSame(Game.block(icons.get(key)).method_8389(), tab.method_7747().method_7909(), key);
            // Each name reads from the lang files, in English and in French.
            assertTrue(tab.method_7737().getString().startsWith("Ornate: "), key);
            // The French name puts a space before the colon, "Ornate : ", unlike the English
            // "Ornate: ".
            assertTrue(french.get("itemGroup.ornate." + key).startsWith("Ornate : "), key);
        }
        assertEquals("Ornate: Structure", class_7923.field_44687.method_10223(Ornate.id("build")).method_7737().getString());
        assertEquals("Ornate : charpente", french.get("itemGroup.ornate.build"));
    }
}
