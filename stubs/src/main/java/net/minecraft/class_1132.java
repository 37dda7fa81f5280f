// Stand-in for Minecraft's IntegratedServer (net.minecraft.server.integrated.IntegratedServer).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public final class class_1132 extends MinecraftServer {
    class_1132(class_3218 overworld) {
        super(overworld, new class_2168());
    }
}
