// Stand-in for Minecraft's Inventories (net.minecraft.inventory.Inventories).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1262 {
    private class_1262() {}

    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && !stacks.get(slot).method_7960() && amount > 0
                ? stacks.get(slot).split(amount) : class_1799.field_8037;
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }

    /** Writes each filled slot as its slot number, item id and count under "Items". */
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        List<class_2487> items = new ArrayList<>();
        for (int slot = 0; slot < stacks.size(); slot++) {
            class_1799 stack = stacks.get(slot);
            if (stack.method_7960()) continue;
            class_2487 entry = new class_2487();
            // Minecraft writes Slot as a byte and encodes the whole stack with its components;
            // here only an int slot, the item id and the count are kept.
            entry.method_10569("Slot", slot);
            entry.put("id", class_7923.field_41178.idOf(stack.method_7909()));
            entry.method_10569("count", stack.method_7947());
            items.add(entry);
        }
        nbt.put("Items", items);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        if (!(nbt.get("Items") instanceof List<?> items)) return;
        for (Object o : items) {
            class_2487 entry = (class_2487) o;
            int slot = entry.method_10550("Slot");
            if (slot >= 0 && slot < stacks.size()) {
                class_1792 item = class_7923.field_41178.method_10223((class_2960) entry.get("id"));
                stacks.set(slot, new class_1799(item, entry.method_10550("count")));
            }
        }
    }
}
