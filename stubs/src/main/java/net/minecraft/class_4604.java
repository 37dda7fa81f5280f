// Stand-in for Minecraft's Frustum (net.minecraft.client.render.Frustum).
package net.minecraft;

public class class_4604 {}
