// Stand-in for Minecraft's LightType (net.minecraft.world.LightType).
package net.minecraft;

public enum class_1944 { field_9282 }
