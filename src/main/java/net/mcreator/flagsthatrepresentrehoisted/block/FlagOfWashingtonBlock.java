/*
 * Passes the FlagOfWashingtonBlockEntity constructor up to FlagBlock and adds no behaviour of its
 * own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfWashingtonBlockEntity;

public class FlagOfWashingtonBlock extends FlagBlock {
	public FlagOfWashingtonBlock() {
		super(FlagOfWashingtonBlockEntity::new);
	}
}
