// Stand-in for Minecraft's MinecraftServer (net.minecraft.server.MinecraftServer): one world and a command manager.
package net.minecraft.server;

import java.util.concurrent.Executor;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3218;

public abstract class MinecraftServer implements Executor {
    private final class_3218 overworld;
    private final class_2170 commandManager = new class_2170();
    private final class_2168 commandSource;

    protected MinecraftServer(class_3218 overworld, class_2168 commandSource) {
        this.overworld = overworld;
        this.commandSource = commandSource;
    }

    /** The stand-in server runs on the client's thread, so a task runs at once. */
    @Override
    public void execute(Runnable task) {
        task.run();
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
