/*
 * Holds the mod's seat entity type, which is built and registered under the id "seat" when init is
 * called.
 */
package gg.solvenor.ornate.entity;

import gg.solvenor.ornate.Ornate;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_7923;

public final class OrnateEntities {
    private OrnateEntities() {}

    /**
     * Null until init assigns it; OrnateClient and SeatEntity.create both read it.
     */
    public static class_1299<SeatEntity> SEAT;

    public static void init() {
        // The builder chain sets a 0.01 by 0.01 size, passes 10 to method_27299, and passes "seat"
        // to the final method_5905.
        SEAT = class_2378.method_10230(class_7923.field_41177, Ornate.id("seat"),
                class_1299.class_1300.method_5903(SeatEntity::new, class_1311.field_17715)
                        .method_17687(0.01f, 0.01f)
                        .method_27299(10)
                        .method_5904()
                        .method_5901()
                        .method_5905("seat"));
    }
}
