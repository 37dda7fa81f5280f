// Stand-in for Minecraft's ServerChunkManager (net.minecraft.server.world.ServerChunkManager); chunks are not stored.
package net.minecraft;

public final class class_3215 {
    private final class_3568 lightingProvider = new class_3568();

    public class_3568 method_17293() {
        return lightingProvider;
    }
}
