/*
 * Registers one creative tab for each entry in TABS, in array order, filling it from
 * OrnateBlocks.BY_TAB, so OrnateBlocks.init must run first. A tab with no items is skipped. Items
 * whose tab key matches no entry here appear in no tab.
 */
package gg.solvenor.ornate;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/** Creative tabs with icons; item order follows OrnateContent. */
public final class OrnateTabs {
    private OrnateTabs() {}

    private record Tab(String key, String en, String fr, String icon) {}

    private static final Tab[] TABS = {
        new Tab("build", "Ornate: Structure", "Ornate : charpente", "oak_vertical_slab"),
        new Tab("material", "Ornate: Materials", "Ornate : matieres", "parquet_oak"),
        new Tab("furniture", "Ornate: Furniture", "Ornate : mobilier", "oak_chair"),
        new Tab("soft", "Ornate: Soft Goods", "Ornate : etoffes", "red_sofa"),
        new Tab("light", "Ornate: Lighting", "Ornate : lumiere", "brass_chandelier"),
        new Tab("garden", "Ornate: Garden & Clutter", "Ornate : jardin et bricoles", "terracotta_planter"),
    };

    public static void init() {
        for (Tab t : TABS) {
            List<class_1792> items = OrnateBlocks.BY_TAB.get(t.key());
            if (items == null || items.isEmpty()) continue;
            // When the icon block name is not registered, the tab falls back to its first item as
            // the icon.
            class_1792 icon = OrnateBlocks.BY_NAME.containsKey(t.icon())
                    ? OrnateBlocks.BY_NAME.get(t.icon()).method_8389() : items.get(0);
            // The tab's id and its translation key, itemGroup.ornate.<key>, both come from the
            // same tab key.
            class_5321<class_1761> key = class_5321.method_29179(class_7924.field_44688, Ornate.id(t.key()));
            class_2378.method_39197(class_7923.field_44687, key, FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(icon))
                    .method_47321(class_2561.method_43471("itemGroup.ornate." + t.key()))
                    .method_47317((ctx, entries) -> items.forEach(entries::method_45421))
                    .method_47324());
        }
    }
}
