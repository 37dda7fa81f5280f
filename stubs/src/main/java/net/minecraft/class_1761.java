// Stand-in for Minecraft's ItemGroup (net.minecraft.item.ItemGroup), a creative tab.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

public final class class_1761 {
    private final Supplier<class_1799> icon;
    private final class_2561 displayName;
    private final class_7914 entryCollector;
    private List<class_1799> displayStacks = List.of();

    private class_1761(class_7913 builder) {
        icon = builder.icon;
        displayName = builder.displayName;
        entryCollector = builder.entryCollector;
    }

    /** Runs the entries collector, as the game does when the tab is shown. */
    public void method_47306(class_8128 context) {
        List<class_1799> stacks = new ArrayList<>();
        // Every entry is kept, duplicates included; the game rejects a stack added twice and
        // leaves out items that its feature flags turn off.
        entryCollector.accept(context, item -> stacks.add(new class_1799(item)));
        displayStacks = stacks;
    }

    public Collection<class_1799> method_47313() {
        return displayStacks;
    }

    public class_1799 method_7747() {
        // The supplier is called on every call here; the game calls it once and caches the stack.
        return icon.get();
    }

    public class_2561 method_7737() {
        return displayName;
    }

    /** Stand-in for Minecraft's ItemGroup.Builder. */
    public static final class class_7913 {
        private Supplier<class_1799> icon = () -> class_1799.field_8037;
        private class_2561 displayName;
        private class_7914 entryCollector = (context, entries) -> {};

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(this);
        }
    }

    /** Stand-in for Minecraft's ItemGroup.Entries. */
    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    /** Stand-in for Minecraft's ItemGroup.EntryCollector. */
    public interface class_7914 {
        void accept(class_8128 context, class_7704 entries);
    }

    /** Stand-in for Minecraft's ItemGroup.DisplayContext. */
    public static final class class_8128 {}
}
