// Stand-in for Minecraft's LevelStorage (net.minecraft.world.level.storage.LevelStorage): worlds are folders in saves/.
package net.minecraft;

import java.io.File;

public final class class_32 {
    private final File savesDirectory;

    class_32(File savesDirectory) {
        this.savesDirectory = savesDirectory;
    }

    public boolean method_230(String name) {
        return new File(savesDirectory, name).isDirectory();
    }
}
