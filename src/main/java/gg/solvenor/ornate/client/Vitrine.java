/*
 * Drives a scripted photo session of the mod's blocks inside a real world, and does nothing unless
 * the system property ornate.selftest is set. Once armed, a client tick handler steps through
 * phases kept in static fields: open or create a world, then pose the scenery, then wait, then
 * take the shots. The scenery builders run on the server thread and also append every camera
 * position to SHOTS, so the capture phase depends on the build having finished first. Each shot
 * runs an optional command, teleports the player, waits, saves a screenshot and moves to the next,
 * and the client is shut down after the last one or on any exception.
 */
package gg.solvenor.ornate.client;

import gg.solvenor.ornate.Ornate;
import gg.solvenor.ornate.OrnateBlocks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1267;
import net.minecraft.class_1928;
import net.minecraft.class_1934;
import net.minecraft.class_1940;
import net.minecraft.class_1944;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2756;
import net.minecraft.class_2760;
import net.minecraft.class_310;
import net.minecraft.class_318;
import net.minecraft.class_3218;
import net.minecraft.class_5285;
import net.minecraft.class_5317;
import net.minecraft.class_7196;
import net.minecraft.class_7712;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

/**
 * Photographie le catalogue en situation, dans un vrai monde avec les vrais modeles.
 *
 * <p>Inactive par defaut : ne s'arme que si la propriete systeme
 * {@code ornate.selftest} est definie.</p>
 */
public final class Vitrine {

    /** Niveau du sol du decor. */
    private static final int Y = -60;
    /**
     * One camera stop. x, y, z, yaw and pitch feed the tp command, and cmd, when not null, is run
     * just before the teleport. The name goes into the screenshot file name, and a name starting
     * with "_" means the stop only moves the camera and no picture is taken.
     */
    private record Shot(String name, int x, int y, int z, int yaw, int pitch, String cmd) {}

    /**
     * Filled only by the scenery builders during phase 1 and read by index in the capture phase,
     * so the order of the add calls is the order of the pictures.
     */
    private static final List<Shot> SHOTS = new ArrayList<>();

    /** 0 = ouverture du monde, 1 = decor, 2 = attente, ensuite les prises. */
    private static int phase;
    /**
     * Ticks since the last phase change or shot change. tick increments it before calling step, so
     * the first step after a reset sees 1, never 0.
     */
    private static int timer;

    private Vitrine() {}

    /** N'agit que si la propriete {@code ornate.selftest} est definie. */
    public static void register() {
        // Without the property no listener is registered, so the rest of the class never runs.
        if (System.getProperty("ornate.selftest") == null) return;
        Ornate.LOG.info("[vitrine] armee");
        ClientTickEvents.END_CLIENT_TICK.register(Vitrine::tick);
    }

    /**
     * Advancing always resets the timer, so every phase measures its own waits from the start of
     * that phase.
     */
    private static void next() { phase++; timer = 0; }

    /**
     * The command is queued on the server and not awaited, so its effect can arrive a few ticks
     * after this call returns.
     */
    private static void cmd(MinecraftServer server, String command) {
        // Commands run on the server thread, which owns the world.
        server.execute(() -> server.method_3734().method_44252(
                server.method_3739().method_9217().method_9206(4), command));
    }

    /**
     * Any exception thrown by a phase is logged with the phase number and shuts the client down,
     * so a broken run ends instead of hanging.
     */
    private static void tick(class_310 c) {
        timer++;
        try {
            step(c);
        } catch (Exception e) {
            Ornate.LOG.error("[vitrine] echec en phase " + phase, e);
            c.method_1592();
        }
    }

    private static void step(class_310 c) {
        switch (phase) {
            case 0 -> {   // au titre : ouvrir ou creer le monde
                // These client options are written again on every tick while phase 0 waits, not
                // just once.
                c.field_1690.field_1837 = false;
                c.field_1690.field_1842 = true;
                c.field_1690.method_42473().method_41748(1.0);
                // Every 100 ticks the current screen and overlay are logged, which shows what the
                // wait in phase 0 is blocked on.
                if (timer % 100 == 0) Ornate.LOG.info("[vitrine] attente, ecran = {}, habillage = {}",
                        c.field_1755 == null ? "aucun" : c.field_1755.getClass().getSimpleName(),
                        c.method_18506() == null ? "aucun" : c.method_18506().getClass().getSimpleName());
                // On attend qu'aucun habillage de chargement ne soit affiche.
                if (c.field_1687 == null && c.method_18506() == null && timer > 100) {
                    // Reached only when no world is loaded, no loading overlay is shown, and more
                    // than 100 ticks have passed in this phase.
                    class_7196 loader = c.method_41735();
                    // Un monde d'une vitrine precedente a survecu : on le prend tel quel.
                    if (c.method_1586().method_230(WORLD)) {
                        // Reuses the named save when it already exists, with an empty callback, so
                        // a second run skips world generation.
                        loader.method_57784(WORLD, () -> {});
                    } else {
                        // Monde neuf, preset par defaut, graine fixe.
                        class_1940 info = new class_1940("Ornate", class_1934.field_9220, false,
                                class_1267.field_5801, true,
                                new class_1928(),
                                class_7712.field_40260);
                        // A fresh world gets seed 1 and the preset looked up from the registry in
                        // the lambda. The current screen is passed along as the screen to return
                        // to.
                        loader.method_41895(WORLD, info,
                                new class_5285(1L, false, false),
                                drm -> drm.method_30530(class_7924.field_41250)
                                        .method_40290(class_5317.field_25054)
                                        .comp_349().method_45546(),
                                c.field_1755);
                    }
                    // The phase advances as soon as the load has started, not when it finishes,
                    // and phase 1 does its own waiting for the world.
                    next();
                }
            }
            case 1 -> {   // dans le monde : decor pose
                // Waits for the world, the player and the integrated server to all exist, and for
                // at least 40 ticks in this phase so the world can settle.
                if (c.field_1687 == null || c.field_1724 == null || c.method_1576() == null || timer < 40) {
                    // After 3000 ticks, about two and a half minutes at 20 ticks per second, the
                    // run gives up and shuts the client down.
                    if (timer > 3000) { Ornate.LOG.warn("[vitrine] monde jamais charge"); c.method_1592(); }
                    break;
                }
                // Closes any open screen so it does not cover the captures.
                if (c.field_1755 != null) c.method_1507(null);
                MinecraftServer server = c.method_1576();
                // Spectator mode, a frozen daylight cycle and frozen weather keep every shot under
                // the same conditions, and the time stays where the last time set command left it.
                cmd(server, "gamemode spectator @a");
                cmd(server, "gamerule doDaylightCycle false");
                cmd(server, "gamerule doWeatherCycle false");
                cmd(server, "weather clear");
                cmd(server, "time set noon");
                // Registers all shots. phase 1 runs only once, so SHOTS is filled once.
                // The scenery is built on the server thread too; the client waits for it.
                CompletableFuture.runAsync(() -> build(server.method_30002()), server).join();
                Ornate.LOG.info("[vitrine] decor pose, {} prises de vue", SHOTS.size());
                // Phase 1 therefore runs its body only once, so build and the SHOTS list are never
                // repeated.
                next();
            }
            case 2 -> {   // laisser le decor se charger avant la premiere prise
                // Advances on the 61st tick, roughly three seconds for chunks and lighting to
                // catch up before the first teleport.
                if (timer > 60) next();
            }
            default -> {   // prises : commande, tp, attente, capture
                // Captures pause without advancing while the server or the player is missing.
                if (c.method_1576() == null || c.field_1724 == null) break;
                // After the last entry shotIndex equals SHOTS.size(), so that count, silent stops
                // included, is what gets logged before shutdown.
                if (shotIndex >= SHOTS.size()) {
                    Ornate.LOG.info("[vitrine] {} captures, on ferme", shotIndex);
                    c.method_1592(); return;
                }
                Shot s = SHOTS.get(shotIndex);
                // Only on the first tick of a stop: the optional command is queued first, then the
                // teleport. For example, the first catalogue stop sends "tp @p 11 -52 -8 0 32".
                if (timer == 1) {
                    if (s.cmd() != null) cmd(c.method_1576(), s.cmd());
                    cmd(c.method_1576(), String.format("tp @p %d %d %d %d %d",
                            s.x(), s.y(), s.z(), s.yaw(), s.pitch()));
                }
                // Une prise dont le nom commence par "_" ne sert qu'a deplacer la camera.
                boolean silent = s.name().startsWith("_");
                // The picture is taken on tick 40, leaving time for the teleport and the chunk
                // rendering. Index 3 with the name facade would give vitrine_03_facade.png.
                if (!silent && timer == 40) {
                    class_318.method_22690(
                            c.field_1697, String.format("vitrine_%02d_%s.png", shotIndex, s.name()),
                            c.method_1522(), t -> {});
                    Ornate.LOG.info("[vitrine] capture {}", s.name());
                }
                // A normal stop lasts 49 ticks and a silent one 121. Resetting the timer to 0
                // makes the next tick read 1, which triggers the next stop's commands, while phase
                // stays in the default branch.
                if (timer > (silent ? 120 : 48)) { shotIndex++; timer = 0; }
            }
        }
    }

    /**
     * Index of the current entry in SHOTS, advanced only by the capture branch.
     */
    private static int shotIndex;

    // =================================================================
    //  Decor
    // =================================================================

    private static final String WORLD = "ornate-vitrine";

    /**
     * Items per row of the contact sheet, so one row spans COLS * STEP = 48 blocks along x.
     */
    private static final int COLS = 24;
    private static final int STEP = 2;   // pas de la grille de la planche-contact, en blocs

    /**
     * Every scenery write goes through here with flag 2, and neighbour-dependent shapes are
     * recomputed later by settle.
     */
    private static void set(class_3218 w, int x, int y, int z, class_2680 state) {
        w.method_8652(new class_2338(x, y, z), state, 2);
    }

    /** Etat par defaut d'un bloc Ornate, ou de l'air si le nom est inconnu. */
    private static class_2680 b(String name) {
        // An unknown name logs a warning and yields air, so a missing block leaves a gap instead
        // of stopping the build.
        class_2248 block = OrnateBlocks.get(name);
        if (block == null) {
            Ornate.LOG.warn("[vitrine] bloc inconnu : {}", name);
            return class_2246.field_10124.method_9564();
        }
        return block.method_9564();
    }

    /**
     * The facing is applied only when the state has that property, so callers can pass any facing
     * to blocks that have none.
     */
    private static class_2680 f(String name, class_2350 facing) {
        class_2680 state = b(name);
        return state.method_28498(class_2741.field_12481)
                ? state.method_11657(class_2741.field_12481, facing) : state;
    }

    private static void put(class_3218 w, int x, int y, int z, String name, class_2350 facing) {
        set(w, x, y, z, f(name, facing));
    }

    /** Pose un bloc et, s'il a deux moities, sa moitie haute au-dessus. */
    private static void tall(class_3218 w, int x, int y, int z, String name, class_2350 facing) {
        // The lower half keeps the default half value from f. The upper half is the same state
        // with only the half property changed, so facing carries over to it.
        class_2680 lower = f(name, facing);
        set(w, x, y, z, lower);
        if (lower.method_28498(class_2741.field_12533)) {
            set(w, x, y + 1, z, lower.method_11657(class_2741.field_12533, class_2756.field_12609));
        }
    }

    /**
     * Recalcule l'etat des blocs poses selon leurs voisins, en deux passes puisque les
     * corrections se propagent ; a la seconde, les blocs lumineux sont rallumes.
     */
    private static void settle(class_3218 w, int x0, int z0, int x1, int z1) {
        class_2338.class_2339 p = new class_2338.class_2339();
        // Two passes are needed because fixing one block can change what its neighbours compute.
        // Relighting happens only in the second pass, once shapes are final.
        for (int pass = 0; pass < 2; pass++) {
            for (int x = x0; x <= x1; x++) {
                for (int z = z0; z <= z1; z++) {
                    // Eleven layers from the floor up to Y + 10, which reaches the top of the
                    // facade roof.
                    for (int y = Y; y <= Y + 10; y++) {
                        p.method_10103(x, y, z);
                        class_2680 s = w.method_8320(p);
                        // Air is skipped. It covers most of each column and has nothing to
                        // recompute.
                        if (s.method_26215()) continue;
                        // The state is recomputed from its neighbours and written back only when
                        // the result differs, which keeps the pass from writing unchanged blocks.
                        class_2680 fixed = class_2248.method_9510(s, w, p);
                        if (fixed != s) w.method_8652(p, fixed, 2);
                        // Only blocks that emit light are relit, and they use the state as fixed
                        // in this pass.
                        if (pass == 1 && fixed.method_26213() > 0) {
                            relight(w, p.method_10062(), fixed);
                        }
                    }
                }
            }
        }
    }

    /** Retire puis repose le bloc et force le recalcul de sa lumiere. */
    private static void relight(class_3218 w, class_2338 p, class_2680 state) {
        // Setting air and then the state again makes the world see a real change at the position.
        // The light check and the final update call are then forced for that position.
        class_2680 air = class_2246.field_10124.method_9564();
        w.method_8652(p, air, 18);
        w.method_8652(p, state, 18);
        w.method_14178().method_17293().method_15513(p);
        w.method_8413(p, air, state, 3);
    }

    /**
     * Each column gets two filler layers, the floor at Y, then air from Y + 1 to Y + 11. Any
     * earlier scenery in these columns is erased, which is why each area is built right after its
     * own ground call.
     */
    private static void ground(class_3218 w, int x0, int z0, int x1, int z1, class_2680 floor) {
        for (int x = x0; x <= x1; x++) {
            for (int z = z0; z <= z1; z++) {
                for (int y = Y - 2; y <= Y; y++) {
                    set(w, x, y, z, y == Y ? floor : class_2246.field_10360.method_9564());
                }
                for (int y = Y + 1; y < Y + 12; y++) set(w, x, y, z, class_2246.field_10124.method_9564());
            }
        }
    }

    /** Pose tout le decor, puis journalise la luminance de quelques sources. */
    private static void build(class_3218 w) {
        // Order matters: each builder calls ground first and then adds its shots, so SHOTS ends up
        // in the order of these calls.
        contactSheet(w);
        facade(w, 60, 0);
        materialWall(w, 60, 26);
        furnitureRow(w, 60, 48);
        softRow(w, 60, 70);
        lightRow(w, 60, 92);
        room(w, 0, 62);
        garden(w, 26, 62);
        // Only these two rectangles are settled: the strip from x 56 to 78 holding the facade
        // through the light row, then the room and the garden. The contact sheet is left as
        // placed.
        settle(w, 56, -4, 78, 98);
        settle(w, -2, 60, 44, 78);
        // The luminance logged here comes from each block's default state, not from the placed
        // block.
        String[] lum = {"brazier", "brass_chandelier", "fireplace", "lamp_post", "paper_lantern", "stone_lantern"};
        for (String n : lum) Ornate.LOG.info("[vitrine] {} -> luminance {}", n, b(n).method_26213());
        // The block light at x 63, y -59, z 92 is read from the light-row cell at ox + 3, right
        // beside the brazier at ox + 2.
        Ornate.LOG.info("[vitrine] lumiere de bloc a cote du brasero : {}",
                w.method_8314(class_1944.field_9282, new class_2338(63, -59, 92)));
    }

    /** Planche-contact : tout le catalogue en grille, COLS objets par rangee. */
    private static void contactSheet(class_3218 w) {
        // Grid positions follow the iteration order of BY_NAME's values.
        List<class_2248> all =
                new ArrayList<>(OrnateBlocks.BY_NAME.values());
        // Ceiling division: 50 blocks give (50 + 23) / 24 = 3 rows.
        int rows = (all.size() + COLS - 1) / COLS;
        // The floor reaches 4 blocks past the grid on every side, from x -4 to 52 and from z -4 to
        // rows * STEP + 4.
        ground(w, -4, -4, COLS * STEP + 4, rows * STEP + 4, class_2246.field_9978.method_9564());
        for (int i = 0; i < all.size(); i++) {
            // Item i sits at column i % 24 and row i / 24, both spaced by STEP. Item 25, for
            // example, lands at x 2, z 2.
            int x = (i % COLS) * STEP;
            int z = (i / COLS) * STEP;
            class_2680 state = all.get(i).method_9564();
            // Un bloc de fond derriere chaque objet.
            set(w, x, Y + 1, z + 1, class_2246.field_10093.method_9564());
            set(w, x, Y + 1, z, state);
            // Two-half blocks also get their upper half one layer up, as tall does.
            if (state.method_28498(class_2741.field_12533)) {
                set(w, x, Y + 2, z, state.method_11657(class_2741.field_12533, class_2756.field_12609));
            }
        }
        // One pair of shots per six rows, placed 8 blocks behind the first row of the group, at Y
        // + 8 and looking down at pitch 32. The x positions 11 and 35 split the 48-block width
        // into two halves. For r = 6 the pair sits at z 4.
        for (int r = 0; r < rows; r += 6) {
            SHOTS.add(new Shot("catalogue" + r, 11, -52, r * STEP - 8, 0, 32, null));
            SHOTS.add(new Shot("catalogue" + r + "b", 35, -52, r * STEP - 8, 0, 32, null));
        }
    }

    /** Facade : portique de colonnes, grilles, toit de tuiles. */
    private static void facade(class_3218 w, int ox, int oz) {
        // The building spans ox to ox + 14, 15 blocks along x, and its body is 5 blocks deep from
        // oz to oz + 4.
        int width = 14;
        ground(w, ox - 3, oz - 10, ox + width + 2, oz + 6, class_2246.field_10360.method_9564());
        // Le corps du batiment
        for (int x = ox; x <= ox + width; x++) {
            // A plaster floor slab at Y + 1 across the whole depth, then front and back walls at
            // oz and oz + 4 from Y + 2 to Y + 7.
            for (int z = oz; z <= oz + 4; z++) {
                set(w, x, Y + 1, z, b("white_plaster"));
            }
            for (int y = Y + 2; y <= Y + 7; y++) {
                set(w, x, y, oz, b("white_plaster"));
                set(w, x, y, oz + 4, b("white_plaster"));
            }
        }
        // Bandeaux de pierre en facade
        for (int x = ox; x <= ox + width; x++) {
            set(w, x, Y + 2, oz - 1, f("stone_moulding", class_2350.field_11043));
            set(w, x, Y + 7, oz - 1, f("stone_moulding", class_2350.field_11043)
                    .method_11657(class_2741.field_12518, class_2760.field_12619));
        }
        // Portique : colonnes et architrave
        int[] pillars = {ox + 1, ox + 7, ox + 13};
        // The columns stand one block in front of the wall at oz - 1, replacing the lower moulding
        // in their cells.
        for (int x : pillars) {
            for (int y = Y + 2; y <= Y + 6; y++) set(w, x, y, oz - 1, b("quartz_column"));
        }
        // The beam runs along x at Y + 5 between the outer columns, and it replaces the middle
        // column's block at that height.
        for (int x = ox + 2; x <= ox + 12; x++) {
            set(w, x, Y + 5, oz - 1, b("dark_oak_beam").method_11657(class_2741.field_12496, class_2350.class_2351.field_11048));
        }
        // Montants de poutre sous l'architrave
        for (int x : new int[]{ox + 4, ox + 10}) {
            // Posts at ox + 4 and ox + 10 fill Y + 2 to Y + 4, up to the underside of the beam.
            for (int y = Y + 2; y <= Y + 4; y++) set(w, x, y, oz - 1, b("dark_oak_beam"));
        }
        // Grilles de filigrane dans le mur
        for (int x : new int[]{ox + 5, ox + 9}) {
            // The grilles replace wall blocks in the front wall at oz, three blocks high.
            for (int y = Y + 3; y <= Y + 5; y++) {
                set(w, x, y, oz, b("iron_filigree_vertical_slab").method_11657(class_2741.field_12481, class_2350.field_11043));
            }
        }
        // Toit : trois rangs d'escaliers de tuiles en gradins, l'interieur rempli de tuiles.
        for (int k = 0; k <= 2; k++) {
            // Each step k moves one block in from both x ends and from both z edges, and one layer
            // up. At k = 0 the stairs sit at z oz - 1 and oz + 5 with tiles between them. At k = 2
            // only z oz + 2 is left for tiles.
            for (int x = ox - 1 + k; x <= ox + width + 1 - k; x++) {
                class_2680 st = b("clay_roof_tiles_stairs").method_11657(class_2741.field_12481, class_2350.field_11035);
                set(w, x, Y + 8 + k, oz - 1 + k, st);
                set(w, x, Y + 8 + k, oz + 4 + 1 - k, st.method_11657(class_2741.field_12481, class_2350.field_11043));
            }
            for (int x = ox - 1 + k; x <= ox + width + 1 - k; x++) {
                for (int z = oz + k; z <= oz + 4 - k; z++) {
                    set(w, x, Y + 8 + k, z, b("clay_roof_tiles"));
                }
            }
        }
        // The camera is centred on the facade, at ox + 7, Y + 4, and 9 blocks in front of it. With
        // ox = 60 that is x 67, y -56, z -9.
        SHOTS.add(new Shot("facade", ox + width / 2, Y + 4, oz - width / 2 - 2, 0, 3, null));
    }

    /** Mur de matieres : des echantillons 1x1. */
    private static void materialWall(class_3218 w, int ox, int oz) {
        ground(w, ox - 3, oz - 9, ox + 12, oz + 3, class_2246.field_10360.method_9564());
        String[] mats = {
            "white_plaster", "cream_plaster", "sage_plaster", "rose_plaster", "charcoal_plaster",
            "white_marble", "black_marble", "green_marble", "marble_tiles", "checkered_marble", "terrazzo",
            "subway_tiles", "mosaic_tiles", "azulejo",
            "parquet_oak", "parquet_dark_oak", "chevron_oak", "strip_floor_birch",
            "oak_wainscot", "dark_oak_wainscot", "coffered_oak",
            "clay_roof_tiles", "slate_roof_tiles", "copper_roof_tiles", "thatch",
            "damask_wallpaper", "striped_wallpaper", "floral_wallpaper", "toile_wallpaper",
            "brass_panel", "riveted_iron", "iron_filigree",
        };
        // Rangees de huit, de haut en bas.
        for (int i = 0; i < mats.length; i++) {
            // Eight samples per row, rows going down from Y + 5. The 32 names fill four rows, down
            // to Y + 2. Sample 10 lands at ox + 2, Y + 4.
            int x = ox + (i % 8);
            int y = Y + 5 - (i / 8);
            set(w, x, y, oz, b(mats[i]));
        }
        SHOTS.add(new Shot("matieres", ox + 4, Y + 3, oz - 7, 0, 0, null));
    }

    /** Une rangee de meubles devant un lambris. */
    private static void furnitureRow(class_3218 w, int ox, int oz) {
        // The floor is an Ornate block here, and the wainscot wall stands at oz + 3 behind the
        // row.
        ground(w, ox - 3, oz - 9, ox + 16, oz + 4, b("parquet_oak"));
        // Lambris de fond
        for (int x = ox - 1; x <= ox + 15; x++) {
            for (int y = Y + 1; y <= Y + 4; y++) set(w, x, y, oz + 3, b("oak_wainscot"));
        }
        String[] row = {"oak_chair", "oak_stool", "oak_bench", "oak_bench",
                "oak_table", "oak_table", "oak_desk", "oak_counter",
                "oak_cabinet", "oak_dresser", "oak_wardrobe", "oak_crate"};
        // Indices 4 and 5 are the two tables, which is where the cup and the teapot sit one layer
        // up.
        for (int i = 0; i < row.length; i++) put(w, ox + i, Y + 1, oz, row[i], class_2350.field_11043);
        put(w, ox + 13, Y + 3, oz + 2, "oak_shelf", class_2350.field_11043);
        // Tasse et theiere posees sur les deux tables.
        put(w, ox + 4, Y + 2, oz, "cup", class_2350.field_11043);
        put(w, ox + 5, Y + 2, oz, "teapot", class_2350.field_11043);
        put(w, ox + 14, Y + 1, oz, "book_stack", class_2350.field_11043);
        // Two shots 5 blocks in front of the row, at ox + 3 and ox + 10, cover the left and right
        // halves of it.
        SHOTS.add(new Shot("mobilier", ox + 3, Y + 2, oz - 5, 0, 4, null));
        SHOTS.add(new Shot("mobilier_b", ox + 10, Y + 2, oz - 5, 0, 4, null));
    }

    /** Assises, tissus, rideaux : la rangee des etoffes, le mobilier ayant la sienne. */
    private static void softRow(class_3218 w, int ox, int oz) {
        ground(w, ox - 3, oz - 9, ox + 16, oz + 4, b("marble_tiles"));
        // Tenture de fond
        for (int x = ox - 1; x <= ox + 15; x++) {
            for (int y = Y + 1; y <= Y + 5; y++) set(w, x, y, oz + 3, b("floral_wallpaper"));
        }
        // The sofa is three cells wide, from ox to ox + 2.
        for (int i = 0; i < 3; i++) put(w, ox + i, Y + 1, oz, "red_sofa", class_2350.field_11043);
        put(w, ox + 4, Y + 1, oz, "blue_armchair", class_2350.field_11043);
        put(w, ox + 5, Y + 1, oz, "green_armchair", class_2350.field_11043);
        put(w, ox + 6, Y + 1, oz, "yellow_cushion", class_2350.field_11043);
        put(w, ox + 7, Y + 1, oz, "purple_cushion", class_2350.field_11043);
        // Two rows of rug, three cells wide, at oz and oz + 1.
        for (int i = 0; i <= 2; i++) {
            put(w, ox + 8 + i, Y + 1, oz, "cyan_rug", class_2350.field_11043);
            put(w, ox + 8 + i, Y + 1, oz + 1, "brown_rug", class_2350.field_11043);
        }
        // Curtain columns four blocks high at oz + 2, just in front of the wallpaper.
        for (int y = Y + 1; y <= Y + 4; y++) {
            put(w, ox + 12, y, oz + 2, "white_curtain", class_2350.field_11043);
            put(w, ox + 13, y, oz + 2, "magenta_curtain", class_2350.field_11043);
        }
        SHOTS.add(new Shot("etoffes", ox + 3, Y + 2, oz - 5, 0, 4, null));
        SHOTS.add(new Shot("etoffes_b", ox + 10, Y + 2, oz - 5, 0, 4, null));
    }

    /** La rangee des luminaires, photographiee de nuit. */
    private static void lightRow(class_3218 w, int ox, int oz) {
        ground(w, ox - 3, oz - 9, ox + 16, oz + 4, b("marble_tiles"));
        // Mur de fond et avancee de plafond pour les luminaires suspendus.
        for (int x = ox - 1; x <= ox + 15; x++) {
            // The ceiling overhang at Y + 6 covers z oz + 1 and oz + 2, which gives the
            // chandeliers and string lights at Y + 5 something to hang from.
            for (int y = Y + 1; y <= Y + 5; y++) set(w, x, y, oz + 3, b("charcoal_plaster"));
            set(w, x, Y + 6, oz + 2, b("charcoal_plaster"));
            set(w, x, Y + 6, oz + 1, b("charcoal_plaster"));
        }
        put(w, ox, Y + 1, oz, "candelabra", class_2350.field_11043);
        put(w, ox + 1, Y + 1, oz, "desk_lamp", class_2350.field_11043);
        put(w, ox + 2, Y + 1, oz, "brazier", class_2350.field_11043);
        put(w, ox + 3, Y + 1, oz, "oil_lamp", class_2350.field_11043);
        put(w, ox + 4, Y + 1, oz, "paper_lantern", class_2350.field_11043);
        put(w, ox + 5, Y + 1, oz, "stone_lantern", class_2350.field_11043);
        put(w, ox + 6, Y + 1, oz, "fireplace", class_2350.field_11043);
        tall(w, ox + 8, Y + 1, oz, "lamp_post", class_2350.field_11043);
        tall(w, ox + 10, Y + 1, oz, "floor_lamp", class_2350.field_11043);
        // The sconces sit at oz + 2, against the back wall at oz + 3.
        put(w, ox + 12, Y + 3, oz + 2, "wall_sconce", class_2350.field_11043);
        put(w, ox + 13, Y + 3, oz + 2, "wall_sconce", class_2350.field_11043);
        put(w, ox + 12, Y + 5, oz + 1, "brass_chandelier", class_2350.field_11043);
        put(w, ox + 14, Y + 5, oz + 1, "iron_chandelier", class_2350.field_11043);
        put(w, ox + 10, Y + 5, oz + 1, "string_lights", class_2350.field_11043);
        // Deux blocs vanilla en bout de rangee, pour comparer.
        set(w, ox + 15, Y + 1, oz, class_2246.field_10171.method_9564());
        set(w, ox + 15, Y + 2, oz, class_2246.field_10336.method_9564());
        // A silent stop that switches to midnight and moves the camera far away. Time stays
        // frozen, so the two light shots after it are taken at night.
        SHOTS.add(new Shot("_loin", 1200, 90, 1200, 0, 0, "time set midnight"));
        SHOTS.add(new Shot("lumiere_nuit", ox + 4, Y + 2, oz - 6, 0, 4, null));
        SHOTS.add(new Shot("lumiere_nuit_b", ox + 13, Y + 2, oz - 6, 0, 4, null));
    }

    /** Une piece entiere, meubles au mur, lustre suspendu, tapis au sol. */
    private static void room(class_3218 w, int ox, int oz) {
        // The room and its floor border span x ox - 1 to ox + 15 and z oz - 1 to oz + 13.
        ground(w, ox - 1, oz - 1, ox + 15, oz + 13, b("parquet_oak"));
        // les quatre murs et le plafond
        for (int x = ox; x <= ox + 14; x++) {
            for (int z = oz; z <= oz + 12; z++) {
                // Edge cells become walls, wainscot up to Y + 2 and wallpaper above it. Inner
                // cells are cleared to air, and a coffered ceiling covers all cells at Y + 5.
                boolean edge = x == ox || x == ox + 14 || z == oz || z == oz + 12;
                for (int y = Y + 1; y <= Y + 4; y++) {
                    set(w, x, y, z, edge
                            ? (y <= Y + 2 ? b("oak_wainscot") : b("damask_wallpaper"))
                            : class_2246.field_10124.method_9564());
                }
                set(w, x, Y + 5, z, b("coffered_oak"));
            }
        }
        // corniches sous le plafond
        for (int x = ox + 1; x <= ox + 13; x++) {
            set(w, x, Y + 4, oz + 1, f("oak_moulding", class_2350.field_11043).method_11657(class_2741.field_12518, class_2760.field_12619));
            set(w, x, Y + 4, oz + 11, f("oak_moulding", class_2350.field_11035).method_11657(class_2741.field_12518, class_2760.field_12619));
        }
        // These side runs also cover the corner cells at oz + 1 and oz + 11, so those corners keep
        // the facing written here.
        for (int z = oz + 1; z <= oz + 11; z++) {
            set(w, ox + 1, Y + 4, z, f("oak_moulding", class_2350.field_11039).method_11657(class_2741.field_12518, class_2760.field_12619));
            set(w, ox + 13, Y + 4, z, f("oak_moulding", class_2350.field_11034).method_11657(class_2741.field_12518, class_2760.field_12619));
        }
        // le mobilier
        put(w, ox + 6, Y + 1, oz + 5, "oak_table", class_2350.field_11043);
        // Two tables side by side at oz + 5, with chairs on both long sides at oz + 4 and oz + 6.
        put(w, ox + 7, Y + 1, oz + 5, "oak_table", class_2350.field_11043);
        put(w, ox + 6, Y + 1, oz + 4, "oak_chair", class_2350.field_11035);
        put(w, ox + 7, Y + 1, oz + 4, "oak_chair", class_2350.field_11035);
        put(w, ox + 6, Y + 1, oz + 6, "oak_chair", class_2350.field_11043);
        put(w, ox + 7, Y + 1, oz + 6, "oak_chair", class_2350.field_11043);
        put(w, ox + 6, Y + 2, oz + 5, "cup", class_2350.field_11035);
        put(w, ox + 7, Y + 2, oz + 5, "teapot", class_2350.field_11035);
        for (int x = ox + 3; x <= ox + 5; x++) put(w, x, Y + 1, oz + 10, "red_sofa", class_2350.field_11043);
        for (int x = ox + 3; x <= ox + 5; x++) put(w, x, Y + 1, oz + 8, "brown_rug", class_2350.field_11043);
        put(w, ox + 2, Y + 1, oz + 10, "blue_armchair", class_2350.field_11034);
        put(w, ox + 10, Y + 1, oz + 11, "oak_cabinet", class_2350.field_11043);
        put(w, ox + 11, Y + 1, oz + 11, "oak_dresser", class_2350.field_11043);
        tall(w, ox + 12, Y + 1, oz + 11, "grandfather_clock", class_2350.field_11043);
        put(w, ox + 11, Y + 2, oz + 11, "white_vase", class_2350.field_11043);
        // The chandelier at Y + 4 hangs just under the ceiling at Y + 5, above the chairs at oz +
        // 6.
        put(w, ox + 7, Y + 4, oz + 6, "brass_chandelier", class_2350.field_11043);
        put(w, ox + 3, Y + 3, oz + 1, "wall_sconce", class_2350.field_11035);
        put(w, ox + 11, Y + 3, oz + 1, "wall_sconce", class_2350.field_11035);
        put(w, ox + 9, Y + 3, oz + 11, "wall_clock", class_2350.field_11043);
        put(w, ox + 5, Y + 3, oz + 1, "mirror", class_2350.field_11035);
        put(w, ox + 8, Y + 3, oz + 1, "picture_frame", class_2350.field_11035);
        put(w, ox + 1, Y + 1, oz + 3, "terracotta_planter", class_2350.field_11034);
        put(w, ox + 13, Y + 1, oz + 3, "basket", class_2350.field_11039);
        put(w, ox + 13, Y + 1, oz + 6, "book_stack", class_2350.field_11039);
        // une prise depuis chaque bout de la piece, puis la premiere de nuit
        SHOTS.add(new Shot("piece", ox + 7, Y + 2, oz + 1, 0, 2, "time set noon"));
        // This shot runs no command, so it keeps the noon set by the shot before it, and yaw 180
        // looks back across the room.
        SHOTS.add(new Shot("piece_fond", ox + 7, Y + 2, oz + 11, 180, 2, null));
        SHOTS.add(new Shot("piece_nuit", ox + 7, Y + 2, oz + 1, 0, 2, "time set midnight"));
    }

    /** Un coin de jardin : allee, haie, parterre, treille, jour. */
    private static void garden(class_3218 w, int ox, int oz) {
        // Grass floor with the same footprint as the room, 26 blocks further along x.
        ground(w, ox - 1, oz - 1, ox + 15, oz + 13, class_2246.field_10219.method_9564());
        // Each z row gets the two-wide path at ox + 7 and ox + 8, flanked by hedges at ox + 4 and
        // ox + 11.
        for (int z = oz; z <= oz + 12; z++) {
            set(w, ox + 7, Y + 1, z, b("garden_path"));
            set(w, ox + 8, Y + 1, z, b("garden_path"));
            set(w, ox + 4, Y + 1, z, b("oak_hedge"));
            set(w, ox + 11, Y + 1, z, b("flowering_hedge"));
        }
        for (int x = ox; x <= ox + 3; x++) set(w, x, Y + 1, oz + 2, b("picket_fence"));
        tall(w, ox + 6, Y + 1, oz + 4, "lamp_post", class_2350.field_11043);
        put(w, ox + 9, Y + 1, oz + 5, "bird_bath", class_2350.field_11043);
        put(w, ox + 2, Y + 1, oz + 7, "stone_planter", class_2350.field_11043);
        put(w, ox + 2, Y + 1, oz + 9, "terracotta_planter", class_2350.field_11043);
        put(w, ox + 13, Y + 1, oz + 6, "mailbox", class_2350.field_11039);
        put(w, ox + 12, Y + 1, oz + 10, "basket", class_2350.field_11043);
        put(w, ox + 9, Y + 1, oz + 9, "stone_lantern", class_2350.field_11043);
        put(w, ox + 5, Y + 1, oz + 10, "oak_bench", class_2350.field_11034);
        put(w, ox + 5, Y + 1, oz + 11, "oak_bench", class_2350.field_11034);
        // une treille adossee a une colonne de blocs
        for (int y = Y + 1; y <= Y + 3; y++) {
            set(w, ox + 14, y, oz + 4, class_2246.field_10056.method_9564());
            // The trellis is placed at ox + 13, against a column of blocks at ox + 14, for three
            // layers.
            put(w, ox + 13, y, oz + 4, "trellis", class_2350.field_11039);
        }
        // Noon is set again because the room's last shot left the world at midnight.
        SHOTS.add(new Shot("jardin", ox + 7, Y + 2, oz - 4, 0, 6, "time set noon"));
        // The second shot looks down from Y + 6, pitch 25, from the middle of the garden, facing
        // back toward the path's start.
        SHOTS.add(new Shot("jardin_b", ox + 7, Y + 6, oz + 6, 180, 25, null));
    }
}
