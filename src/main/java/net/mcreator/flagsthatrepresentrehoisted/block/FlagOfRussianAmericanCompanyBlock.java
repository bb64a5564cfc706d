/*
 * Subclasses FlagBlock solely to pass the FlagOfRussianAmericanCompanyBlockEntity constructor
 * reference up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRussianAmericanCompanyBlockEntity;

public class FlagOfRussianAmericanCompanyBlock extends FlagBlock {
	public FlagOfRussianAmericanCompanyBlock() {
		super(FlagOfRussianAmericanCompanyBlockEntity::new);
	}
}
