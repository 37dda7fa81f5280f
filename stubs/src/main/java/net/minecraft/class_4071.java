// Stand-in for Minecraft's Overlay (net.minecraft.client.gui.screen.Overlay).
package net.minecraft;

public abstract class class_4071 {}
