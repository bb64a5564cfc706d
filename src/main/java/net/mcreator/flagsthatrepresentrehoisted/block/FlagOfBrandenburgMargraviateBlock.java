/*
 * Subclasses FlagBlock and hands its constructor the FlagOfBrandenburgMargraviateBlockEntity::new
 * reference, tying this block to that entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBrandenburgMargraviateBlockEntity;

public class FlagOfBrandenburgMargraviateBlock extends FlagBlock {
	public FlagOfBrandenburgMargraviateBlock() {
		super(FlagOfBrandenburgMargraviateBlockEntity::new);
	}
}
