/*
 * Renderer that OrnateClient links to SeatEntity; it adds no drawing of its own and gives one
 * fixed texture id for every seat.
 */
package gg.solvenor.ornate.client;

import gg.solvenor.ornate.Ornate;
import gg.solvenor.ornate.entity.SeatEntity;

import net.minecraft.class_2960;
import net.minecraft.class_4604;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public class SeatRenderer extends class_897<SeatEntity> {
    public SeatRenderer(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public class_2960 method_3931(SeatEntity entity) {
        return Ornate.id("textures/entity/seat.png");
    }

    @Override
    public boolean method_3933(SeatEntity entity, class_4604 frustum, double x, double y,
            double z) {
        // False for every seat, whatever the frustum or coordinates passed in.
        return false;
    }
}
