// Stand-in for Minecraft's StairsBlock (net.minecraft.block.StairsBlock): a plain block with its facing and base.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2510 extends class_2248 {
    public static final MapCodec<class_2510> field_46460 = new MapCodec<>();

    public final class_2680 baseBlockState;

    public class_2510(class_2680 baseBlockState, class_4970.class_2251 settings) {
        super(settings);
        this.baseBlockState = baseBlockState;
    }

    @Override
    public MapCodec<? extends class_2510> method_53969() {
        return field_46460;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Only facing is added; Minecraft's stairs also add half, shape and waterlogged.
        builder.method_11667(class_2741.field_12481);
    }
}
