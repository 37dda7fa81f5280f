// Stand-in for Minecraft's IntegratedServerLoader (net.minecraft.server.integrated.IntegratedServerLoader); worlds are not saved.
package net.minecraft;

import java.io.File;
import java.util.function.Function;

public final class class_7196 {
    private final class_310 client;

    class_7196(class_310 client) {
        this.client = client;
    }

    /**
     * This ignores the level info, generator options and parent screen, which Minecraft uses to
     * create the world.
     */
    public void method_41895(String levelName, class_1940 levelInfo, class_5285 generatorOptions,
            Function<class_5455, class_7723> dimensions, class_437 parentScreen) {
        dimensions.apply(new class_5455());
        new File(new File(client.field_1697, "saves"), levelName).mkdirs();
        client.joinNewServer();
    }

    public void method_57784(String levelName, Runnable onCancel) {
        client.joinNewServer();
    }
}
