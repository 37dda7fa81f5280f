// Stand-in for Minecraft's GeneratorOptions (net.minecraft.world.gen.GeneratorOptions); terrain is not generated.
package net.minecraft;

public final class class_5285 {
    public class_5285(long seed, boolean generateStructures, boolean bonusChest) {}
}
