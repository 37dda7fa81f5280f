// Stand-in for Minecraft's SimpleOption (net.minecraft.client.option.SimpleOption).
package net.minecraft;

public final class class_7172<T> {
    private T value;

    class_7172(T value) {
        this.value = value;
    }

    /**
     * Unlike Minecraft, this stores the value with no validation and no change callback.
     */
    public void method_41748(T value) {
        this.value = value;
    }
}
