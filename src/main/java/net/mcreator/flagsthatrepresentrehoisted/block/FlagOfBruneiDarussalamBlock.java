/*
 * Subclasses FlagBlock and hands its constructor the FlagOfBruneiDarussalamBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBruneiDarussalamBlockEntity;

public class FlagOfBruneiDarussalamBlock extends FlagBlock {
	public FlagOfBruneiDarussalamBlock() {
		super(FlagOfBruneiDarussalamBlockEntity::new);
	}
}
