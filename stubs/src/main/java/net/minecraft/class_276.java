// Stand-in for Minecraft's Framebuffer (net.minecraft.client.gl.Framebuffer): only its size.
package net.minecraft;

public final class class_276 {
    final int width = 854;
    final int height = 480;
}
