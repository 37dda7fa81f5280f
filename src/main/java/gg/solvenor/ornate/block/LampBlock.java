/*
 * Adds a LIT flag on top of the parent's state, sets it on by default, and flips it on each use
 * while playing a sound. Both the defaults and the property registration call the parent first.
 */
package gg.solvenor.ornate.block;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * Thing that holds a light: a {@link PropBlock} carrying a {@link #LIT} switch,
 * toggled by right-clicking it without an item.
 */
public class LampBlock extends PropBlock {

	/** Lamps start lit; right-clicking toggles this. */
	public static final class_2746 LIT = class_2741.field_12548;

	public LampBlock(class_4970.class_2251 settings, class_265 north, Mount mount) {
		super(settings, north, mount);
	}

	@Override
	protected class_2680 withDefaults(class_2680 state) {
		// Starts from the parent's defaults, so the parent's properties keep their values and LIT
		// is added on top.
		return super.withDefaults(state).method_11657(LIT, true);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// The parent's properties are added first and LIT after them; withDefaults gives LIT its
		// starting value.
		super.method_9515(builder);
		builder.method_11667(LIT);
	}

	@Override
	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		// Writes the cycled state with flag 3; the local state still holds the value from before
		// the toggle.
		world.method_8652(pos, state.method_28493(LIT), 3);
		// The pitch comes from the value before the toggle: a lamp that was lit plays at 0.5 as it
		// goes out, and an unlit one plays at 0.7.
		world.method_8396(null, pos, class_3417.field_14962, class_3419.field_15245, 0.3F, state.method_11654(LIT) ? 0.5F : 0.7F);
		// Returns field_5812 on every use.
		return class_1269.field_5812;
	}
}
