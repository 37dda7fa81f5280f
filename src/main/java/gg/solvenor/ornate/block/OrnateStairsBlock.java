/*
 * Extends the stairs block, passing the base state and settings straight to the parent and
 * inheriting all stair behaviour.
 */
package gg.solvenor.ornate.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

/** Stairs block that reuses the vanilla stairs codec. */
public class OrnateStairsBlock extends class_2510 {
    public OrnateStairsBlock(class_2680 baseBlockState, class_4970.class_2251 settings) {
        super(baseBlockState, settings);
    }

    @Override
    public MapCodec<? extends class_2510> method_53969() {
        // This class adds no properties of its own, so the parent's codec still fits it.
        return class_2510.field_46460;
    }
}
