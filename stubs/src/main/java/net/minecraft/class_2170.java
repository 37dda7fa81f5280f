// Stand-in for Minecraft's CommandManager (net.minecraft.server.command.CommandManager): logs each command, which is not run.
package net.minecraft;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class class_2170 {
    private static final Logger LOG = LoggerFactory.getLogger("CommandManager");

    public void method_44252(class_2168 source, String command) {
        LOG.info("/{}", command.startsWith("/") ? command.substring(1) : command);
    }
}
