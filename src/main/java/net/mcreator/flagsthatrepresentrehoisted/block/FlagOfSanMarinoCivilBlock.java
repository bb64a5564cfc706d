/*
 * Subclasses FlagBlock solely to pass the FlagOfSanMarinoCivilBlockEntity constructor reference up
 * to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSanMarinoCivilBlockEntity;

public class FlagOfSanMarinoCivilBlock extends FlagBlock {
	public FlagOfSanMarinoCivilBlock() {
		super(FlagOfSanMarinoCivilBlockEntity::new);
	}
}
