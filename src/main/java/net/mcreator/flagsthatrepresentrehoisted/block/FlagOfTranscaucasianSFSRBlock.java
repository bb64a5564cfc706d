/*
 * Declares a FlagBlock subclass that hands FlagOfTranscaucasianSFSRBlockEntity::new to the
 * superclass and adds nothing else at all.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTranscaucasianSFSRBlockEntity;

public class FlagOfTranscaucasianSFSRBlock extends FlagBlock {
	public FlagOfTranscaucasianSFSRBlock() {
		super(FlagOfTranscaucasianSFSRBlockEntity::new);
	}
}
