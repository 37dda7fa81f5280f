// Stand-in for DataFixerUpper's MapCodec (com.mojang.serialization.MapCodec); block codecs are not rebuilt.
package com.mojang.serialization;

public class MapCodec<A> {}
