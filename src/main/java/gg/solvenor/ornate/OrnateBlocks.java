/*
 * Turns each row of OrnateContent.BLOCKS into a registered block and item. init walks the rows in
 * table order: parse splits the flag column, settings builds block settings from category, sound
 * and flags, and make picks the block class. Results go into the shared static maps and lists
 * below, which OrnateTabs reads, so init must run once before any of them is used. Storage blocks
 * gathered in the loop share one block entity type, registered after it.
 */
package gg.solvenor.ornate;

import gg.solvenor.ornate.block.BeamBlock;
import gg.solvenor.ornate.block.ColumnBlock;
import gg.solvenor.ornate.block.CornerBlock;
import gg.solvenor.ornate.block.CurtainBlock;
import gg.solvenor.ornate.block.HedgeBlock;
import gg.solvenor.ornate.block.LampBlock;
import gg.solvenor.ornate.block.LinkedPropBlock;
import gg.solvenor.ornate.block.LinkedSeatBlock;
import gg.solvenor.ornate.block.MouldingBlock;
import gg.solvenor.ornate.block.OrnateStairsBlock;
import gg.solvenor.ornate.block.PropBlock;
import gg.solvenor.ornate.block.SeatBlock;
import gg.solvenor.ornate.block.ShapeUtil;
import gg.solvenor.ornate.block.StorageBlock;
import gg.solvenor.ornate.block.StorageBlockEntity;
import gg.solvenor.ornate.block.TableBlock;
import gg.solvenor.ornate.block.TallPropBlock;
import gg.solvenor.ornate.block.VerticalSlabBlock;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2354;
import net.minecraft.class_2378;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2741;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * Registers all content from a single table (OrnateContent.BLOCKS).
 *
 * Each spec: [0] name, [1] family/class key, [2] material category, [3] sound, [4] creative tab,
 * [5] flag list "key[=value];key[=value]" — recognised flags:
 *   light=N (glow), lit (only when LIT state, for lamps), cutout, translucent, mount=ceiling|wall|floor,
 *   shape=<profile> / shape2=<profile> (part/top), seat=<height fraction>, base=<block name for stairs>,
 *   rows=N (storage), noclip, instant.
 */
public final class OrnateBlocks {
    private OrnateBlocks() {}

    /**
     * Keyed by row name in table order. Later rows, such as stairs, look up earlier blocks here,
     * and a repeated name overwrites its entry, so count() counts distinct names.
     */
    public static final Map<String, class_2248> BY_NAME = new LinkedHashMap<>();
    /**
     * Items grouped by each row's tab column, with each list in table order; OrnateTabs only shows
     * the keys it declares.
     */
    public static final Map<String, List<class_1792>> BY_TAB = new LinkedHashMap<>();
    public static final List<class_2248> CUTOUT = new ArrayList<>();
    public static final List<class_2248> TRANSLUCENT = new ArrayList<>();
    /**
     * Stays null until init has finished its loop.
     */
    public static class_2591<StorageBlockEntity> STORAGE_BE;

    public static int count() { return BY_NAME.size(); }
    public static class_2248 get(String name) { return BY_NAME.get(name); }

    public static void init() {
        List<class_2248> storages = new ArrayList<>();
        for (String[] e : OrnateContent.BLOCKS) {
            String name = e[0], klass = e[1], cat = e[2], sound = e[3], tab = e[4];
            // The flag column is optional; a row with only five entries parses as having no flags.
            Map<String, String> f = parse(e.length > 5 ? e[5] : "");

            class_2248 block = make(klass, settings(cat, sound, f, klass), f);
            // The block and its class_1747 item are registered under the same id, so name
            // oak_chair gives ornate:oak_chair for both.
            class_2378.method_10230(class_7923.field_41175, Ornate.id(name), block);
            class_1792 item = class_2378.method_10230(class_7923.field_41178, Ornate.id(name),
                    new class_1747(block, new class_1792.class_1793()));
            BY_NAME.put(name, block);
            BY_TAB.computeIfAbsent(tab, k -> new ArrayList<>()).add(item);
            if (f.containsKey("cutout")) CUTOUT.add(block);
            if (f.containsKey("translucent")) TRANSLUCENT.add(block);
            // Collected so that the single storage block entity type below covers every
            // StorageBlock in the table.
            if (block instanceof StorageBlock) storages.add(block);
        }
        // Registered after the loop because the type needs the full array of storage blocks; with
        // no storage rows, the array is empty.
        STORAGE_BE = class_2378.method_10230(class_7923.field_41181, Ornate.id("storage"),
                FabricBlockEntityTypeBuilder.create(StorageBlockEntity::new, storages.toArray(new class_2248[0])).build());
    }

    private static class_4970.class_2251 settings(String cat, String sound, Map<String, String> f, String klass) {
        class_4970.class_2251 s = class_4970.class_2251.method_9637();
        // Any category not listed here takes the default preset of 1.5 and 6.0.
        switch (cat) {
            case "wood" -> s.method_9629(2.0f, 3.0f).method_50013();
            case "metal" -> s.method_9629(4.0f, 6.0f).method_29292();
            case "glass" -> s.method_9632(0.3f);
            case "wool" -> s.method_9632(0.8f).method_50013();
            case "plant" -> s.method_9632(0.2f).method_50013();
            case "clay" -> s.method_9629(1.25f, 4.2f).method_29292();
            default -> s.method_9629(1.5f, 6.0f).method_29292();
        }
        // When the sound key is unknown, soundGroup falls back on the category.
        s.method_9626(soundGroup(sound, cat));

        // Only cube, slab and stairs count as solid. Every other class, and any row flagged cutout
        // or translucent, gets method_22488.
        boolean solid = klass.equals("cube") || klass.equals("slab") || klass.equals("stairs");
        if (!solid || f.containsKey("cutout") || f.containsKey("translucent")) s.method_22488();
        if (f.containsKey("light")) {
            // A bare light flag has the value "", and parseInt then throws NumberFormatException,
            // so the level must be written out, e.g. light=12.
            int lvl = Integer.parseInt(f.get("light"));
            // With lit, the level applies only while the state has field_12548 set to true.
            // light=15;lit gives 15 in that case, and 0 when the property is false or absent.
            if (f.containsKey("lit")) {
                s.method_9631(st -> st.method_28498(class_2741.field_12548)
                        && st.method_11654(class_2741.field_12548) ? lvl : 0);
            } else {
                s.method_9631(st -> lvl);
            }
        }
        if (f.containsKey("noclip")) s.method_9634();
        if (f.containsKey("instant")) s.method_9618();
        return s;
    }

    /**
     * Maps the sound column to a sound group, and clay shares the group used for stone. An unknown
     * key uses the wood group for the wood category and the stone group otherwise.
     */
    private static class_2498 soundGroup(String key, String cat) {
        return switch (key) {
            case "wood" -> class_2498.field_11547;
            case "stone" -> class_2498.field_11544;
            case "deepslate" -> class_2498.field_29033;
            case "calcite" -> class_2498.field_27203;
            case "tuff" -> class_2498.field_27202;
            case "amethyst" -> class_2498.field_27197;
            case "nether_bricks" -> class_2498.field_22146;
            case "copper" -> class_2498.field_27204;
            case "metal" -> class_2498.field_11533;
            case "chain" -> class_2498.field_24119;
            case "bamboo" -> class_2498.field_40314;
            case "nether_wood" -> class_2498.field_40315;
            case "wool" -> class_2498.field_11543;
            case "glass" -> class_2498.field_11537;
            case "plant", "grass" -> class_2498.field_11535;
            case "candle" -> class_2498.field_27196;
            case "lantern" -> class_2498.field_17734;
            case "clay" -> class_2498.field_11544;
            default -> cat.equals("wood") ? class_2498.field_11547 : class_2498.field_11544;
        };
    }

    private static class_2248 make(String klass, class_4970.class_2251 s, Map<String, String> f) {
        // Shape, mount and seat are computed for every row, even when the chosen class ignores
        // them; a row with no shape flag gets class_259.method_1077().
        class_265 shape = f.containsKey("shape") ? ShapeUtil.parse(f.get("shape")) : class_259.method_1077();
        PropBlock.Mount mount = switch (f.getOrDefault("mount", "any")) {
            case "floor" -> PropBlock.Mount.FLOOR;
            case "wall" -> PropBlock.Mount.WALL;
            case "ceiling" -> PropBlock.Mount.CEILING;
            default -> PropBlock.Mount.ANY;
        };
        // The seat height defaults to 0.45, but because it is parsed for every row, a malformed
        // seat value fails even on non-seat classes.
        double seat = Double.parseDouble(f.getOrDefault("seat", "0.45"));
        return switch (klass) {
            // ----- World geometry -----
            case "vertical_slab" -> new VerticalSlabBlock(s);
            case "corner" -> new CornerBlock(s);
            case "moulding" -> new MouldingBlock(s);
            case "beam" -> new BeamBlock(s);
            case "column" -> new ColumnBlock(s);
            case "slab" -> new class_2482(s);
            // The base flag must name a block from an earlier row, since BY_NAME only holds blocks
            // already made. A missing or later base yields null, and the method_9564 call then
            // throws NullPointerException.
            case "stairs" -> new OrnateStairsBlock(BY_NAME.get(f.get("base")).method_9564(), s);
            // ----- Furniture & decor -----
            case "prop" -> new PropBlock(s, shape, mount);
            case "linked_prop" -> new LinkedPropBlock(s, shape, mount);
            case "seat" -> new SeatBlock(s, shape, mount, seat);
            case "linked_seat" -> new LinkedSeatBlock(s, shape, mount, seat);
            case "table" -> new TableBlock(s);
            case "lamp" -> new LampBlock(s, shape, mount);
            case "curtain" -> new CurtainBlock(s, shape);
            case "hedge" -> new HedgeBlock(s);
            case "fence" -> new class_2354(s);
            // ----- Inventory -----
            case "storage" -> new StorageBlock(s, shape, Integer.parseInt(f.getOrDefault("rows", "3")));
            // ----- 2-block-high props -----
            case "tall" -> new TallPropBlock(s, shape, f.containsKey("shape2") ? ShapeUtil.parse(f.get("shape2")) : shape);
            // Any other class, such as cube, becomes a plain class_2248 with the settings built
            // above.
            default -> new class_2248(s);
        };
    }

    /** Parses "key=value;key=value" into a map (null-safe). */
    static Map<String, String> parse(String flags) {
        // The LinkedHashMap keeps flags in the order written, and a repeated key keeps its last
        // value.
        Map<String, String> m = new LinkedHashMap<>();
        if (flags == null || flags.isEmpty()) return m;
        // Empty segments are skipped, and a key without '=' maps to "". Only the first '=' splits,
        // so "lit;;shape=a=b" gives lit mapped to "" and shape mapped to "a=b".
        for (String kv : flags.split(";")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            if (eq < 0) m.put(kv, "");
            else m.put(kv.substring(0, eq), kv.substring(eq + 1));
        }
        return m;
    }
}
