/*
 * Subclasses FlagBlock and hands its constructor the FlagOfCongoKinshashaBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCongoKinshashaBlockEntity;

public class FlagOfCongoKinshashaBlock extends FlagBlock {
	public FlagOfCongoKinshashaBlock() {
		super(FlagOfCongoKinshashaBlockEntity::new);
	}
}
