package gg.solvenor.ornate.block;

import gg.solvenor.ornate.entity.SeatEntity;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * A PropBlock you sit on. Using it spawns a {@link SeatEntity} at the seat
 * height, turned to the block's facing, and mounts the player on it. It is
 * a single-occupant seat: using it while a seat is already there does
 * nothing.
 */
public class SeatBlock extends PropBlock {
    /**
     * Passed unchanged to SeatEntity.create for every seat spawned here.
     */
    private final double seatHeight;

    public SeatBlock(class_4970.class_2251 settings, class_265 north, PropBlock.Mount mount, double seatHeight) {
        super(settings, north, mount);
        this.seatHeight = seatHeight;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                                      class_3965 hit) {
        // Sneaking players and players already riding something don't sit.
        if (player.method_5715() || player.method_5765()) return class_1269.field_5811;

        if (world.field_9236) {
            // The server spawns the seat; the client only reports success.
            return class_1269.field_5812;
        }

        // Single-occupant: refuse if a seat entity is already here.
        List<SeatEntity> taken = world.method_8390(SeatEntity.class,
                new class_238(pos).method_1014(0.2), e -> true);
        // The search box is the block grown 0.2 on every side, making it 1.4 wide. Any SeatEntity
        // inside counts as taken.
        if (!taken.isEmpty()) {
            return class_1269.field_5811;
        }

        class_2350 facing = state.method_11654(PropBlock.FACING);
        // The yaw comes from the block's facing, so the seat turns the way the prop faces.
        SeatEntity seat = SeatEntity.create(world, pos, seatHeight, facing.method_10144());
        // The seat is added to the world before the player mounts it.
        world.method_8649(seat);
        player.method_5804(seat);
        return class_1269.field_5812;
    }
}
