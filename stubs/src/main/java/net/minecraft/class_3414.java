// Stand-in for Minecraft's SoundEvent (net.minecraft.sound.SoundEvent); nothing is played.
package net.minecraft;

public final class class_3414 {}
