// Stand-in for Minecraft's DimensionOptionsRegistryHolder (net.minecraft.world.dimension.DimensionOptionsRegistryHolder).
package net.minecraft;

public final class class_7723 {}
