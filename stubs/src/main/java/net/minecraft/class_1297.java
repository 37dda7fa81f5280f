// Stand-in for Minecraft's Entity (net.minecraft.entity.Entity): position, yaw, riding and custom NBT.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1297 {
    public boolean field_5960;
    private final class_1937 world;
    private final List<class_1297> passengers = new ArrayList<>();
    private class_1297 vehicle;
    private double x, y, z;
    private float yaw;
    private boolean sneaking;
    boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
        method_5693(new class_2945.class_9222());
    }

    protected abstract void method_5693(class_2945.class_9222 builder);

    protected abstract void method_5749(class_2487 nbt);

    protected abstract void method_5652(class_2487 nbt);

    public class_1937 method_37908() {
        return world;
    }

    /**
     * Ticking does nothing in this stub, unlike Minecraft's Entity, whose tick runs the base
     * entity tick; subclasses supply all behaviour.
     */
    public void method_5773() {}

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public double method_5707(class_243 v) {
        double dx = x - v.field_1352, dy = y - v.field_1351, dz = z - v.field_1350;
        return dx * dx + dy * dy + dz * dz;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public float method_36454() {
        return yaw;
    }

    /**
     * Head yaw, gravity and silence are ignored in this stub, while Minecraft stores them.
     */
    public void method_5847(float headYaw) {}

    public class_2350 method_5735() {
        return class_2350.fromRotation(yaw);
    }

    public void method_5875(boolean noGravity) {}

    public void method_5803(boolean silent) {}

    public boolean method_5715() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean method_5863() { return false; }
    public boolean method_5767() { return false; }
    public boolean method_5810() { return false; }
    public boolean method_5640(double distance) { return true; }

    public List<class_1297> method_5685() {
        return List.copyOf(passengers);
    }

    public boolean method_5782() {
        return !passengers.isEmpty();
    }

    public boolean method_5765() {
        return vehicle != null;
    }

    public class_1297 method_5854() {
        return vehicle;
    }

    protected boolean method_5818(class_1297 passenger) {
        return passengers.isEmpty();
    }

    /**
     * Unlike Minecraft, this only checks the current vehicle and whether the vehicle has room;
     * there is no check against riding oneself or one's own passenger.
     */
    public boolean method_5804(class_1297 entity) {
        if (entity == vehicle || !entity.method_5818(this)) return false;
        if (vehicle != null) method_5848();
        vehicle = entity;
        entity.passengers.add(this);
        return true;
    }

    public void method_5848() {
        if (vehicle == null) return;
        class_1297 left = vehicle;
        vehicle = null;
        left.passengers.remove(this);
        if (this instanceof class_1309 living) {
            class_243 to = left.method_24829(living);
            method_5814(to.field_1352, to.field_1351, to.field_1350);
        }
    }

    public class_243 method_24829(class_1309 passenger) {
        return method_19538();
    }

    public void method_31472() {
        removed = true;
        method_5685().forEach(class_1297::method_5848);
        method_5848();
        world.removeEntity(this);
    }

    /**
     * Only the subclass's custom data is written and read, unlike Minecraft, which also saves
     * position, rotation and identity.
     */
    public class_2487 method_5647(class_2487 nbt) {
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        method_5749(nbt);
    }
}
