package gg.solvenor.ornate;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/** Plays the game's part in the tests: starts the mod once and places blocks the way a player does. */
final class Game {
    private Game() {}

    private static boolean started;

    /** A replaceable block holding still water, where the game would have its water. */
    static final class_2248 WATER = new class_2248(replaceable()) {
        @Override
        protected class_3610 method_9545(class_2680 state) {
            return class_3612.field_15910.method_15729(false);
        }
    };

    private static class_4970.class_2251 replaceable() {
        class_4970.class_2251 settings = class_4970.class_2251.method_9637().method_9634();
        settings.replaceable = true;
        return settings;
    }

    static synchronized void start() {
        if (started) return;
        new Ornate().onInitialize();
        started = true;
    }

    static class_2248 block(String name) {
        return OrnateBlocks.get(name);
    }

    static class_2338 pos(int x, int y, int z) {
        return new class_2338(x, y, z);
    }

    /** A server world with smooth stone at y 0 from (-3, -3) to (3, 3), and one more stone on it at (0, 1, 0). */
    static class_3218 floor() {
        class_3218 world = new class_3218();
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) set(world, pos(x, 0, z), class_2246.field_10360.method_9564());
        }
        set(world, pos(0, 1, 0), class_2246.field_10360.method_9564());
        return world;
    }

    static void set(class_1937 world, class_2338 pos, class_2680 state) {
        world.method_8652(pos, state, 3);
    }

    /** A player looking toward `facing`. */
    static class_1657 player(class_1937 world, class_2350 facing) {
        class_1657 player = new class_1657(world);
        player.method_36456(facing.method_10144());
        return player;
    }

    /** A player looking north clicks `side` of the block at `clicked`, at (hx, hy, hz) inside it. */
    static class_1269 place(class_1937 world, String name, class_2338 clicked, class_2350 side,
            double hx, double hy, double hz) {
        return place(world, player(world, class_2350.field_11043), name, clicked, side, hx, hy, hz);
    }

    static class_1269 place(class_1937 world, class_1657 player, String name, class_2338 clicked, class_2350 side,
            double hx, double hy, double hz) {
        class_1747 item = (class_1747) block(name).method_8389();
        class_243 hit = new class_243(clicked.method_10263() + hx, clicked.method_10264() + hy, clicked.method_10260() + hz);
        return item.method_7712(new class_1750(world, player, new class_1799(item), new class_3965(hit, side, clicked, false)));
    }

    /** Places `name` on top of the floor block under `pos`, clicked at its centre. */
    static class_1269 placeOn(class_1937 world, String name, class_2338 pos) {
        return place(world, name, pos.method_10074(), class_2350.field_11036, 0.5, 1.0, 0.5);
    }

    static class_2680 at(class_1937 world, class_2338 pos) {
        return world.method_8320(pos);
    }

    /** The shape's boxes in 16ths, each as "x0,y0,z0,x1,y1,z1". */
    static java.util.List<String> boxes(net.minecraft.class_265 shape) {
        return shape.method_1090().stream().map(b -> String.format("%d,%d,%d,%d,%d,%d",
                Math.round(b.field_1323 * 16), Math.round(b.field_1322 * 16), Math.round(b.field_1321 * 16),
                Math.round(b.field_1320 * 16), Math.round(b.field_1325 * 16), Math.round(b.field_1324 * 16))).toList();
    }
}
