// Stand-in for Minecraft's ItemPlacementContext (net.minecraft.item.ItemPlacementContext), with ItemUsageContext's getters.
package net.minecraft;

public class class_1750 {
    private final class_1937 world;
    private final class_1657 player;
    private final class_1799 stack;
    private final class_3965 hit;
    private final class_2338 placementPos;
    /** True while the hit block is asked whether it can be replaced, as in the game. */
    private boolean canReplaceExisting = true;

    public class_1750(class_1937 world, class_1657 player, class_1799 stack, class_3965 hit) {
        this.world = world;
        this.player = player;
        this.stack = stack;
        this.hit = hit;
        placementPos = hit.blockPos.method_10093(hit.side);
        canReplaceExisting = world.method_8320(hit.blockPos).method_26166(this);
    }

    public class_2338 method_8037() {
        return canReplaceExisting ? hit.blockPos : placementPos;
    }

    public boolean method_7717() {
        return canReplaceExisting;
    }

    public class_2350 method_8038() {
        return hit.side;
    }

    public class_243 method_17698() {
        return hit.pos;
    }

    public class_1799 method_8041() {
        return stack;
    }

    public class_1937 method_8045() {
        return world;
    }

    public class_1657 method_8036() {
        return player;
    }

    public class_2350 method_8042() {
        return player == null ? class_2350.field_11043 : player.method_5735();
    }
}
