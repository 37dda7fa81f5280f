// Stand-in for Minecraft's RegistryWrapper (net.minecraft.registry.RegistryWrapper).
package net.minecraft;

public interface class_7225 {
    /** Stand-in for Minecraft's RegistryWrapper.WrapperLookup. */
    interface class_7874 {}
}
