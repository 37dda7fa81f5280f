/*
 * Backs a storage block with a fixed list of item stacks, nine slots per row, where the row count
 * comes from the StorageBlock of the state it is built with and is 3 for any other block. Saved
 * data is read into the list after emptying it and written out from it whole. The inventory
 * methods work on the list slot by slot, calling method_5431 after a stack is taken or a slot is
 * set. createMenu picks a screen type by the same row count and passes this entity as the menu's
 * inventory, so the menu edits the same list that is saved.
 */
package gg.solvenor.ornate.block;

import gg.solvenor.ornate.OrnateBlocks;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_3917;
import net.minecraft.class_7225;

/** Holds a storage block's inventory; its size follows the block's row count. */
public class StorageBlockEntity extends class_2586 implements class_1263, class_3908 {
    private final class_2371<class_1799> items;
    private final int rows;

    public StorageBlockEntity(class_2338 pos, class_2680 st) {
        super(OrnateBlocks.STORAGE_BE, pos, st);
        // Example: a StorageBlock whose rows field is 2 yields 2 * 9 = 18 slots, while a state of
        // any other block gets 3 rows and 27 slots.
        rows = st.method_26204() instanceof StorageBlock storage ? storage.rows : 3;
        items = class_2371.method_10213(rows * 9, class_1799.field_8037);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 wrapper) {
        super.method_11014(nbt, wrapper);
        // Emptying first means slots with no saved entry end up empty instead of keeping stacks
        // already held in the list.
        items.clear();
        class_1262.method_5429(nbt, items, wrapper);
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 wrapper) {
        super.method_11007(nbt, wrapper);
        class_1262.method_5426(nbt, items, wrapper);
    }

    public class_2371<class_1799> getItems() { return items; }

    @Override public int method_5439() { return items.size(); }

    @Override public boolean method_5442() {
        return items.stream().allMatch(class_1799::method_7960);
    }

    @Override public class_1799 method_5438(int slot) { return items.get(slot); }

    @Override public class_1799 method_5434(int slot, int amount) {
        // Only a non-empty result counts as a change, so asking for zero items or taking from an
        // empty slot leaves the entity unmarked.
        class_1799 s = class_1262.method_5430(items, slot, amount);
        if (!s.method_7960()) method_5431();
        return s;
    }

    @Override public class_1799 method_5441(int slot) {
        return class_1262.method_5428(items, slot);
    }

    @Override public void method_5447(int slot, class_1799 st) {
        items.set(slot, st);
        // The stack is stored before it is trimmed, so the list holds the same object with its
        // count cut to the method_5444 limit, e.g. 70 becomes 64 under a limit of 64.
        if (st.method_7947() > method_5444()) st.method_7939(method_5444());
        method_5431();
    }

    @Override public boolean method_5443(class_1657 player) {
        // Usable only while the world still holds this very entity at its position and the player
        // is within the distance bound.
        return field_11863 != null && field_11863.method_8321(field_11867) == this
               && player.method_5707(field_11867.method_46558()) <= 64;
    }

    @Override public void method_5448() { items.clear(); }

    @Override public class_2561 method_5476() {
        return method_11010().method_26204().method_9518();
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
        // Rows 1 and 2 get their own screen types and every other count, including 3, uses the
        // default type, while the row count passed alongside sets how many rows the menu lays out.
        class_3917<class_1707> type = switch (rows) {
            case 1 -> class_3917.field_18664;
            case 2 -> class_3917.field_18665;
            default -> class_3917.field_17326;
        };
        return new class_1707(type, syncId, inv, this, rows);
    }
}
