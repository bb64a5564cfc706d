/*
 * Defines a flag block whose only code passes the FlagOfPhilippinesFourthRepublicBlockEntity
 * constructor to FlagBlock as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPhilippinesFourthRepublicBlockEntity;

public class FlagOfPhilippinesFourthRepublicBlock extends FlagBlock {
	public FlagOfPhilippinesFourthRepublicBlock() {
		super(FlagOfPhilippinesFourthRepublicBlockEntity::new);
	}
}
