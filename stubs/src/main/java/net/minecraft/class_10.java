// Stand-in for Minecraft's NavigationType (net.minecraft.entity.ai.pathing.NavigationType).
package net.minecraft;

public enum class_10 {}
