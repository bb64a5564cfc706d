/*
 * Subclasses FlagBlock, passing the FlagOfIsleOfManCivilBlockEntity constructor reference to the
 * superclass and adding nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIsleOfManCivilBlockEntity;

public class FlagOfIsleOfManCivilBlock extends FlagBlock {
	public FlagOfIsleOfManCivilBlock() {
		super(FlagOfIsleOfManCivilBlockEntity::new);
	}
}
