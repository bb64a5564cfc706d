/*
 * Subclasses FlagBlock solely to pass the FlagOfSpainCivilBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSpainCivilBlockEntity;

public class FlagOfSpainCivilBlock extends FlagBlock {
	public FlagOfSpainCivilBlock() {
		super(FlagOfSpainCivilBlockEntity::new);
	}
}
