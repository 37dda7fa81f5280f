/*
 * Mod entry point: on initialisation it registers blocks, then entities, then creative tabs, and
 * logs how many blocks were registered.
 */
package gg.solvenor.ornate;

import gg.solvenor.ornate.entity.OrnateEntities;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Ornate implements ModInitializer {
    public static final String MOD_ID = "ornate";
    public static final Logger LOG = LoggerFactory.getLogger("Ornate");

    /** Builds an identifier in the mod's namespace. */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        // Blocks must come before tabs, because OrnateTabs reads OrnateBlocks.BY_TAB and BY_NAME.
        OrnateBlocks.init();
        OrnateEntities.init();
        OrnateTabs.init();
        LOG.info("[ornate] {} blocs posés.", OrnateBlocks.count());
    }
}
