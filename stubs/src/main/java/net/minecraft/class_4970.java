// Stand-in for Minecraft's AbstractBlock (net.minecraft.block.AbstractBlock); its block behaviour lives in class_2248.
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 {
    /** Stand-in for Minecraft's AbstractBlock.Settings: records what the mod sets. */
    public static class class_2251 {
        /**
         * Every field is public in this stub for direct reads and writes, while Minecraft's
         * Settings keeps them non-public.
         */
        public float hardness;
        public float resistance;
        public boolean burnable;
        public boolean toolRequired;
        public boolean opaque = true;
        public boolean collidable = true;
        /**
         * This field is set directly here, as the tests do, where Minecraft's Settings sets it
         * through its replaceable() builder method.
         */
        public boolean replaceable;
        public class_2498 soundGroup = class_2498.field_11544;
        public ToIntFunction<class_2680> luminance = state -> 0;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0.0f, resistance);
            return this;
        }

        public class_2251 method_9632(float strength) {
            return method_9629(strength, strength);
        }

        public class_2251 method_9618() {
            return method_9632(0.0f);
        }

        public class_2251 method_50013() {
            burnable = true;
            return this;
        }

        public class_2251 method_29292() {
            toolRequired = true;
            return this;
        }

        public class_2251 method_9626(class_2498 soundGroup) {
            this.soundGroup = soundGroup;
            return this;
        }

        public class_2251 method_22488() {
            opaque = false;
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        public class_2251 method_9634() {
            collidable = false;
            opaque = false;
            return this;
        }
    }
}
