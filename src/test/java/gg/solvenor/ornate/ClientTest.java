/*
 * Runs the client entry point twice, in a fixed order. The first run has the selftest property
 * cleared and checks the render-layer registrations, the seat renderer and that no end-of-tick
 * listener exists. The second run has the property set and checks that the showcase builds a world
 * in a temporary run directory, photographs it and saves it. Game.start precedes each run so the
 * registries are ready.
 */
package gg.solvenor.ornate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.solvenor.ornate.client.OrnateClient;
import gg.solvenor.ornate.entity.OrnateEntities;
import gg.solvenor.ornate.entity.SeatEntity;

import java.io.File;
import java.nio.file.Path;
import java.util.Objects;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_4604;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/** The client start comes first: Vitrine, once armed, stays armed for the rest of the run. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ClientTest {
    @Test
    @Order(1)
    @SuppressWarnings("unchecked")
    void theClientStartSetsRenderLayersAndTheSeatRendererAndLeavesVitrineOff() {
        Game.start();
        // Cleared first, so a property set outside the test cannot arm the showcase in this run.
        System.clearProperty("ornate.selftest");
        new OrnateClient().onInitializeClient();
        var layers = BlockRenderLayerMap.INSTANCE.layers.values();
        // Tallies the render-layer map by value; adding a block to either layer, or moving one
        // between them, changes these counts.
        assertEquals(37, layers.stream().filter(l -> l == class_1921.method_23581()).count());
        assertEquals(2, layers.stream().filter(l -> l == class_1921.method_23583()).count());
        class_897<SeatEntity> renderer = ((class_5617<SeatEntity>) EntityRendererRegistry.FACTORIES.get(OrnateEntities.SEAT))
                .create(new class_5617.class_5618());
        SeatEntity seat = SeatEntity.create(new class_3218(), class_2338.field_10980, 0.5, 0);
        // The renderer built from the registered factory answers false for a seat, so seats are
        // not drawn.
        assertFalse(renderer.method_3933(seat, new class_4604(), 0, 0, 0));
        assertFalse(ClientTickEvents.END_CLIENT_TICK.hasListeners());
    }

    @Test
    @Order(2)
    void vitrineBuildsTheShowcaseAndPhotographsIt(@TempDir Path run) {
        Game.start();
        // Set only for the call; the finally clears it even if initialisation throws, so later
        // code sees it unset.
        System.setProperty("ornate.selftest", "");
        try {
            new OrnateClient().onInitializeClient();
        } finally {
            System.clearProperty("ornate.selftest");
        }
        assertTrue(ClientTickEvents.END_CLIENT_TICK.hasListeners());
        class_310 client = new class_310(run.toFile());
        // Starts the client in the temporary directory, so the screenshots and saves checked below
        // land there.
        client.method_1514();

        class_3218 world = client.method_1576().method_30002();
        // The cup and teapot still stand on the tables of the furniture row and of the room.
        for (int[] p : new int[][] { {64, 48, 0}, {65, 48, 1}, {6, 67, 0}, {7, 67, 1} }) {
            String name = p[2] == 0 ? "cup" : "teapot";
            assertTrue(world.method_8320(new class_2338(p[0], -58, p[1])).method_27852(Game.block(name)), name);
            assertTrue(world.method_8320(new class_2338(p[0], -59, p[1])).method_27852(Game.block("oak_table")));
        }
        assertEquals(15, world.method_8320(new class_2338(62, -59, 92)).method_26213());
        assertEquals(21, Objects.requireNonNull(new File(run.toFile(), "screenshots").list()).length);
        assertTrue(new File(run.toFile(), "saves/ornate-vitrine").isDirectory());
    }
}
