package gg.solvenor.ornate.block;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * A {@link PropBlock} that holds items: each one carries a {@link StorageBlockEntity} of
 * {@code rows} rows of nine slots, whose menu opens when the block is used.
 */
public class StorageBlock extends PropBlock implements class_2343 {
    /** Read by StorageBlockEntity to size its inventory. */
    final int rows;

    public StorageBlock(class_4970.class_2251 settings, class_265 north, int rows) {
        super(settings, north, Mount.ANY);
        this.rows = rows;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new StorageBlockEntity(pos, state);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                                      class_3965 hit) {
        // The server opens the menu; the client only reports success.
        if (!world.field_9236 && world.method_8321(pos) instanceof StorageBlockEntity storage) {
            player.method_17355(storage);
        }
        return class_1269.field_5812;
    }
}
