// Stand-in for Minecraft's ScreenHandler (net.minecraft.screen.ScreenHandler).
package net.minecraft;

/**
 * Keeps only the menu type; the sync id passed in is dropped, while the game stores it.
 */
public abstract class class_1703 {
    private final class_3917<?> type;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
    }

    public class_3917<?> method_17358() {
        return type;
    }
}
