/*
 * Subclasses FlagBlock and hands its constructor the FlagOfCapeBretonIslandBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCapeBretonIslandBlockEntity;

public class FlagOfCapeBretonIslandBlock extends FlagBlock {
	public FlagOfCapeBretonIslandBlock() {
		super(FlagOfCapeBretonIslandBlockEntity::new);
	}
}
