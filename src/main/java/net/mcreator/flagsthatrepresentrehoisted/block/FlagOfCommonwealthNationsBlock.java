/*
 * Subclasses FlagBlock and hands its constructor the FlagOfCommonwealthNationsBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCommonwealthNationsBlockEntity;

public class FlagOfCommonwealthNationsBlock extends FlagBlock {
	public FlagOfCommonwealthNationsBlock() {
		super(FlagOfCommonwealthNationsBlockEntity::new);
	}
}
