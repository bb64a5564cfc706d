/*
 * Subclasses FlagBlock, handing it the FlagOfMaltaCivilBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMaltaCivilBlockEntity;

public class FlagOfMaltaCivilBlock extends FlagBlock {
	public FlagOfMaltaCivilBlock() {
		super(FlagOfMaltaCivilBlockEntity::new);
	}
}
