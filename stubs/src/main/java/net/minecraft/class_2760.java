// Stand-in for Minecraft's BlockHalf (net.minecraft.block.enums.BlockHalf).
package net.minecraft;

public enum class_2760 { field_12619, field_12617 }
