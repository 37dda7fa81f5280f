// Stand-in for Minecraft's MinecraftServer (net.minecraft.server.MinecraftServer): one world and a command manager.
package net.minecraft.server;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3218;

public abstract class MinecraftServer {
    private final class_3218 overworld;
    private final class_2170 commandManager = new class_2170();
    private final class_2168 commandSource;

    protected MinecraftServer(class_3218 overworld, class_2168 commandSource) {
        this.overworld = overworld;
        this.commandSource = commandSource;
    }

    public class_2170 method_3734() {
        return commandManager;
    }

    public class_2168 method_3739() {
        return commandSource;
    }

    public class_3218 method_30002() {
        return overworld;
    }
}
