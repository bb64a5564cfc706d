/*
 * Subclasses FlagBlock only to give its constructor the FlagOfUkrainianPRSBlockEntity constructor
 * reference, nothing more.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUkrainianPRSBlockEntity;

public class FlagOfUkrainianPRSBlock extends FlagBlock {
	public FlagOfUkrainianPRSBlock() {
		super(FlagOfUkrainianPRSBlockEntity::new);
	}
}
