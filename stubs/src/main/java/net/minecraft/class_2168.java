// Stand-in for Minecraft's ServerCommandSource (net.minecraft.server.command.ServerCommandSource).
package net.minecraft;

/**
 * Carries no state, so method_9217 and method_9206 return this unchanged, where the game returns a
 * source with the new setting.
 */
public final class class_2168 {
    class_2168() {}

    public class_2168 method_9217() {
        return this;
    }

    public class_2168 method_9206(int level) {
        return this;
    }
}
