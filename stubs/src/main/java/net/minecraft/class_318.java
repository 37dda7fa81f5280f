// Stand-in for Minecraft's ScreenshotRecorder (net.minecraft.client.util.ScreenshotRecorder): writes a blank PNG, as the renderer is not rebuilt.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

public final class class_318 {
    private class_318() {}

    public static void method_22690(File gameDirectory, String fileName, class_276 framebuffer,
            Consumer<class_2561> messageReceiver) {
        File file = new File(new File(gameDirectory, "screenshots"), fileName);
        file.getParentFile().mkdirs();
        try {
            ImageIO.write(new BufferedImage(framebuffer.width, framebuffer.height, BufferedImage.TYPE_INT_RGB), "png", file);
            // The message carries no file name; Minecraft's success text includes a link to the
            // saved file.
            messageReceiver.accept(class_2561.method_43471("screenshot.success"));
        } catch (IOException e) {
            messageReceiver.accept(class_2561.method_43471("screenshot.failure"));
        }
    }
}
