/*
 * Subclasses FlagBlock, handing it the FlagOfLuxembourgCivilBlockEntity constructor reference as
 * this block's entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLuxembourgCivilBlockEntity;

public class FlagOfLuxembourgCivilBlock extends FlagBlock {
	public FlagOfLuxembourgCivilBlock() {
		super(FlagOfLuxembourgCivilBlockEntity::new);
	}
}
