/*
 * Subclasses FlagBlock and hands its constructor the FlagOfCentralAfricanRepublicBlockEntity::new
 * reference, tying this block to that entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCentralAfricanRepublicBlockEntity;

public class FlagOfCentralAfricanRepublicBlock extends FlagBlock {
	public FlagOfCentralAfricanRepublicBlock() {
		super(FlagOfCentralAfricanRepublicBlockEntity::new);
	}
}
