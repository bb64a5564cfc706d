/*
 * Subclasses FlagBlock only to give its constructor the FlagOfUkrainianSSRBlockEntity constructor
 * reference, nothing more.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUkrainianSSRBlockEntity;

public class FlagOfUkrainianSSRBlock extends FlagBlock {
	public FlagOfUkrainianSSRBlock() {
		super(FlagOfUkrainianSSRBlockEntity::new);
	}
}
