// Stand-in for Minecraft's GameRules (net.minecraft.world.GameRules).
package net.minecraft;

public class class_1928 {}
