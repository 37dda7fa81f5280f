// Stand-in for Minecraft's GenericContainerScreenHandler (net.minecraft.screen.GenericContainerScreenHandler).
package net.minecraft;

/**
 * Stores the inventory and row count but adds no slots, skips the size check and does not tell the
 * inventory it was opened, unlike the game's version.
 */
public class class_1707 extends class_1703 {
    private final class_1263 inventory;
    private final int rows;

    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(type, syncId);
        this.inventory = inventory;
        this.rows = rows;
    }

    public int method_17388() {
        return rows;
    }

    public class_1263 getInventory() {
        return inventory;
    }
}
