/*
 * Entity that is tied to the block position it was made for. create centres it on that block at a
 * chosen height. On the side where field_9236 is false, each tick discards it once method_5782 is
 * false or the block state at source is empty. The source position is saved under three int NBT
 * keys.
 */
package gg.solvenor.ornate.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2945;

public class SeatEntity extends class_1297 {
    /**
     * Stays at field_10980 until create or an NBT read sets it.
     */
    private class_2338 source = class_2338.field_10980;

    public SeatEntity(class_1299<?> type, class_1937 world) {
        super(type, world);
        this.field_5960 = true;
        this.method_5875(true);
        this.method_5803(true);
    }

    public static SeatEntity create(class_1937 world, class_2338 pos, double seatHeight,
            float yaw) {
        var seat = new SeatEntity(OrnateEntities.SEAT, world);

        seat.source = pos.method_10062();
        // Pos (10, 64, -3) with seatHeight 0.3 puts the seat at (10.5, 64.3, -2.5).
        seat.method_5814(pos.method_10263() + 0.5, pos.method_10264() + seatHeight,
                pos.method_10260() + 0.5);
        seat.method_36456(yaw);
        seat.method_5847(yaw);

        return seat;
    }

    public class_2338 getSource() {
        return this.source;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {}

    @Override
    public void method_5773() {
        if (this.method_37908().field_9236) {
            return;
        }

        final boolean discard;

        // Remove the seat once it is empty or the block it belongs to is gone
        if (this.method_5782()) {
            discard = this.method_37908().method_8320(this.source).method_26215();
        } else {
            discard = true;
        }

        if (discard) {
            this.method_31472();
        }
    }

    @Override
    protected boolean method_5818(class_1297 passenger) {
        // A passenger can be added only while the list from method_5685 is empty.
        return this.method_5685().isEmpty();
    }

    @Override
    public boolean method_5863() {
        return false;
    }

    @Override
    public boolean method_5767() {
        return true;
    }

    @Override
    public boolean method_5810() {
        return false;
    }

    @Override
    public boolean method_5640(double distance) {
        return false;
    }

    @Override
    public class_243 method_24829(class_1309 passenger) {
        var out = super.method_24829(passenger);
        // Keeps x and z from super but sets y to one above the source block, whatever the seat
        // height: a source at y 64 gives 65.0.
        return new class_243(out.field_1352, this.source.method_10264() + 1.0, out.field_1350);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        // These key names must match the ones method_5652 writes.
        this.source = new class_2338(nbt.method_10550("sx"), nbt.method_10550("sy"), nbt.method_10550("sz"));
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10569("sx", this.source.method_10263());
        nbt.method_10569("sy", this.source.method_10264());
        nbt.method_10569("sz", this.source.method_10260());
    }
}
