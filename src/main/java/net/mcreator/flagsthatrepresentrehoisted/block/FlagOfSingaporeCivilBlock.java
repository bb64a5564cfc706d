/*
 * Subclasses FlagBlock solely to pass the FlagOfSingaporeCivilBlockEntity constructor reference up
 * to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSingaporeCivilBlockEntity;

public class FlagOfSingaporeCivilBlock extends FlagBlock {
	public FlagOfSingaporeCivilBlock() {
		super(FlagOfSingaporeCivilBlockEntity::new);
	}
}
