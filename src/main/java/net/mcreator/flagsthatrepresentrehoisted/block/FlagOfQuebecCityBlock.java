/*
 * Subclasses FlagBlock solely to pass the FlagOfQuebecCityBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfQuebecCityBlockEntity;

public class FlagOfQuebecCityBlock extends FlagBlock {
	public FlagOfQuebecCityBlock() {
		super(FlagOfQuebecCityBlockEntity::new);
	}
}
