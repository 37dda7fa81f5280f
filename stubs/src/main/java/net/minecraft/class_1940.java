// Stand-in for Minecraft's LevelInfo (net.minecraft.world.level.LevelInfo); the stand-in world ignores it.
package net.minecraft;

public final class class_1940 {
    public class_1940(String name, class_1934 gameMode, boolean hardcore, class_1267 difficulty,
            boolean allowCommands, class_1928 gameRules, class_7712 dataConfiguration) {}
}
