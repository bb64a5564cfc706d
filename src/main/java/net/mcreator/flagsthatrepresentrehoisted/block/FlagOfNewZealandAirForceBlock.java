/*
 * Defines a flag block whose constructor hands FlagBlock the FlagOfNewZealandAirForceBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNewZealandAirForceBlockEntity;

public class FlagOfNewZealandAirForceBlock extends FlagBlock {
	public FlagOfNewZealandAirForceBlock() {
		super(FlagOfNewZealandAirForceBlockEntity::new);
	}
}
