/*
 * Supplies FlagBlock with the FlagOfVeniceRepublicBlockEntity constructor; everything else is
 * inherited from FlagBlock unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfVeniceRepublicBlockEntity;

public class FlagOfVeniceRepublicBlock extends FlagBlock {
	public FlagOfVeniceRepublicBlock() {
		super(FlagOfVeniceRepublicBlockEntity::new);
	}
}
