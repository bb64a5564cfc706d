/*
 * Defines a flag block that hands FlagBlock the FlagOfPhilippinesBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPhilippinesBlockEntity;

public class FlagOfPhilippinesBlock extends FlagBlock {
	public FlagOfPhilippinesBlock() {
		super(FlagOfPhilippinesBlockEntity::new);
	}
}
