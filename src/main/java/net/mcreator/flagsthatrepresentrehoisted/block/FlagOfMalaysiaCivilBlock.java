/*
 * Subclasses FlagBlock, handing it the FlagOfMalaysiaCivilBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMalaysiaCivilBlockEntity;

public class FlagOfMalaysiaCivilBlock extends FlagBlock {
	public FlagOfMalaysiaCivilBlock() {
		super(FlagOfMalaysiaCivilBlockEntity::new);
	}
}
