// Stand-in for Minecraft's World (net.minecraft.world.World): block states, block entities and entities in memory.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1936 {
    /** How deep neighbour shape updates may chain, as in the game. */
    private static final int MAX_UPDATE_DEPTH = 512;

    public final boolean field_9236;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    /** The last fluid tick scheduled and the last sound played, for the tests to read. */
    public class_2338 lastFluidTick;
    public class_3414 lastSound;
    public float lastSoundPitch;

    protected class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        // Positions never set read as air at any height; the game gives void air outside the
        // world's height limits.
        return states.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /**
     * Fixed at 320 whatever the dimension, where the game takes it from the dimension's height.
     */
    public int method_31600() {
        return 320;
    }

    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        return setBlockState(pos.method_10062(), state, flags, MAX_UPDATE_DEPTH);
    }

    /** Stores the state, swaps block entities, then (unless flag 16) updates the six neighbours' shapes. */
    private boolean setBlockState(class_2338 pos, class_2680 state, int flags, int depth) {
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        if (state.method_26215()) states.remove(pos);
        else states.put(pos, state);
        old.method_26204().method_9536(old, this, pos, state, false);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 entity = blockEntities.get(pos);
            if (entity == null) {
                entity = provider.method_10123(pos, state);
                entity.field_11863 = this;
                blockEntities.put(pos, entity);
            }
            entity.cachedState = state;
        }
        // Only the shape-update pass runs; neighbour block updates, client sync and lighting,
        // which the game also does, are skipped.
        if ((flags & 16) == 0 && depth > 0) {
            for (class_2350 side : class_2350.values()) {
                class_2338 neighborPos = pos.method_10093(side);
                class_2680 neighbor = method_8320(neighborPos);
                class_2680 updated = neighbor.method_26191(side.method_10153(), state, this, neighborPos, pos);
                if (updated != neighbor) setBlockState(neighborPos, updated, flags, depth - 1);
            }
        }
        return true;
    }

    void removeBlockEntity(class_2338 pos) {
        blockEntities.remove(pos);
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    void removeEntity(class_1297 entity) {
        entities.remove(entity);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities) {
            // Tests the entity's position against the box, where the game tests whether its
            // bounding box intersects the box.
            if (type.isInstance(e) && !e.removed && box.contains(e.method_19538()) && predicate.test(type.cast(e))) {
                found.add(type.cast(e));
            }
        }
        return found;
    }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume,
            float pitch) {
        lastSound = sound;
        lastSoundPitch = pitch;
    }

    public void method_8444(class_1657 player, int event, class_2338 pos, int data) {}

    @Override
    public void method_39281(class_2338 pos, class_3611 fluid, int delay) {
        lastFluidTick = pos;
    }

    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}

    /** The highest luminance within 15 blocks, less its distance; nothing blocks light here. */
    public int method_8314(class_1944 type, class_2338 pos) {
        // The light type is ignored, so there is no sky light, unlike the game, which keeps sky
        // and block light apart.
        int level = 0;
        for (Map.Entry<class_2338, class_2680> e : states.entrySet()) {
            class_2338 p = e.getKey();
            int distance = Math.abs(p.x - pos.x) + Math.abs(p.y - pos.y) + Math.abs(p.z - pos.z);
            level = Math.max(level, e.getValue().method_26213() - distance);
        }
        return level;
    }
}
