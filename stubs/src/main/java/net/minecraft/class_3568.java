// Stand-in for Minecraft's LightingProvider (net.minecraft.world.chunk.light.LightingProvider); light is computed on demand.
package net.minecraft;

public final class class_3568 {
    public void method_15513(class_2338 pos) {}
}
