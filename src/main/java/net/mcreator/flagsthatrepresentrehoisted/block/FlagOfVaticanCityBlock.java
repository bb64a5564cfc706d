/*
 * Passes the FlagOfVaticanCityBlockEntity constructor up to FlagBlock and adds no behaviour of its
 * own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfVaticanCityBlockEntity;

public class FlagOfVaticanCityBlock extends FlagBlock {
	public FlagOfVaticanCityBlock() {
		super(FlagOfVaticanCityBlockEntity::new);
	}
}
