/*
 * Client-side startup hook that assigns every block in OrnateBlocks.CUTOUT to the layer from
 * method_23581 and every block in OrnateBlocks.TRANSLUCENT to the layer from method_23583. It then
 * links the SEAT entity type to SeatRenderer and finishes by calling Vitrine.register.
 */
package gg.solvenor.ornate.client;

import gg.solvenor.ornate.OrnateBlocks;
import gg.solvenor.ornate.entity.OrnateEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_2248;

public class OrnateClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        for (class_2248 block : OrnateBlocks.CUTOUT) {
            BlockRenderLayerMap.INSTANCE.putBlock(block, class_1921.method_23581());
        }

        for (class_2248 block : OrnateBlocks.TRANSLUCENT) {
            BlockRenderLayerMap.INSTANCE.putBlock(block, class_1921.method_23583());
        }

        // OrnateEntities.SEAT stays null until OrnateEntities.init runs, so init has to come
        // first.
        EntityRendererRegistry.register(OrnateEntities.SEAT, SeatRenderer::new);

        Vitrine.register();
    }
}
