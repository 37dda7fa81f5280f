// Stand-in for Minecraft's DataTracker (net.minecraft.entity.data.DataTracker); nothing is synced.
package net.minecraft;

public final class class_2945 {
    private class_2945() {}

    /** Stand-in for Minecraft's DataTracker.Builder. */
    public static final class class_9222 {
        class_9222() {}
    }
}
