// Stand-in for Minecraft's WorldPreset (net.minecraft.world.gen.WorldPreset).
package net.minecraft;

public final class class_7145 {
    public class_7723 method_45546() {
        return new class_7723();
    }
}
