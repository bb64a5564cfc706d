/*
 * Subclasses FlagBlock solely to pass the FlagOfSolomonIslandsCivilBlockEntity constructor
 * reference up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSolomonIslandsCivilBlockEntity;

public class FlagOfSolomonIslandsCivilBlock extends FlagBlock {
	public FlagOfSolomonIslandsCivilBlock() {
		super(FlagOfSolomonIslandsCivilBlockEntity::new);
	}
}
