// Stand-in for Minecraft's MinecraftClient (net.minecraft.client.MinecraftClient): ticks until stopped; nothing is rendered.
package net.minecraft;

import java.io.File;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    public final class_315 field_1690 = new class_315();
    public final File field_1697;
    public class_638 field_1687;
    public class_746 field_1724;
    public class_437 field_1755;
    private final class_276 framebuffer = new class_276();
    private class_1132 server;
    private boolean running = true;

    public class_310(File runDirectory) {
        field_1697 = runDirectory;
    }

    /** The game loop: ticks until scheduleStop. */
    public void method_1514() {
        while (running) method_1574();
    }

    public void method_1574() {
        // Only the end-of-tick event fires; the game's tick also fires START_CLIENT_TICK and runs
        // the world.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public void method_1592() {
        running = false;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
    }

    public class_4071 method_18506() {
        // Always null here, unlike the game, which returns its current overlay.
        return null;
    }

    public class_276 method_1522() {
        return framebuffer;
    }

    public class_1132 method_1576() {
        return server;
    }

    public class_32 method_1586() {
        return new class_32(new File(field_1697, "saves"));
    }

    public class_7196 method_41735() {
        return new class_7196(this);
    }

    /** Starts an integrated server on an empty world and joins it. */
    void joinNewServer() {
        server = new class_1132(new class_3218());
        field_1687 = new class_638();
        field_1724 = new class_746(field_1687);
    }
}
