// Stand-in for Minecraft's PlayerEntity (net.minecraft.entity.player.PlayerEntity).
package net.minecraft;

import java.util.OptionalInt;

public class class_1657 extends class_1309 {
    public final class_1661 field_7514 = new class_1661();
    public class_1703 field_7512;
    private boolean creative;
    private int syncId;

    public class_1657(class_1937 world) {
        super(null, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {}

    @Override
    protected void method_5749(class_2487 nbt) {}

    @Override
    protected void method_5652(class_2487 nbt) {}

    public boolean method_7337() {
        return creative;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    /**
     * Works like the game's server-side player, with sync ids cycling from 1 to 100, but does not
     * close the menu already open; the game's base player class just returns empty here.
     */
    public OptionalInt method_17355(class_3908 factory) {
        syncId = syncId % 100 + 1;
        field_7512 = factory.createMenu(syncId, field_7514, this);
        return field_7512 == null ? OptionalInt.empty() : OptionalInt.of(syncId);
    }
}
