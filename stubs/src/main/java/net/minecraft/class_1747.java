// Stand-in for Minecraft's BlockItem (net.minecraft.item.BlockItem): places its block the way the game does.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        block.item = this;
    }

    public class_2248 method_7711() {
        return block;
    }

    /**
     * Unlike the game, the stack is never shrunk, no place sound plays and entities standing in
     * the way do not block placement.
     */
    public class_1269 method_7712(class_1750 ctx) {
        class_1937 world = ctx.method_8045();
        class_2338 pos = ctx.method_8037();
        if (!ctx.method_7717() && !world.method_8320(pos).method_26166(ctx)) return class_1269.field_5814;
        class_2680 state = block.method_9605(ctx);
        if (state == null || !state.method_26184(world, pos)) return class_1269.field_5814;
        world.method_8652(pos, state, 11);
        block.method_9567(world, pos, state, ctx.method_8036(), ctx.method_8041());
        return class_1269.field_5812;
    }
}
