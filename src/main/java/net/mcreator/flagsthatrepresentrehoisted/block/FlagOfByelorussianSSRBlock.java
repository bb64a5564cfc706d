/*
 * Subclasses FlagBlock and hands its constructor the FlagOfByelorussianSSRBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfByelorussianSSRBlockEntity;

public class FlagOfByelorussianSSRBlock extends FlagBlock {
	public FlagOfByelorussianSSRBlock() {
		super(FlagOfByelorussianSSRBlockEntity::new);
	}
}
