/*
 * Passes the FlagOfUziceRepublicBlockEntity constructor up to FlagBlock and adds no behaviour of
 * its own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUziceRepublicBlockEntity;

public class FlagOfUziceRepublicBlock extends FlagBlock {
	public FlagOfUziceRepublicBlock() {
		super(FlagOfUziceRepublicBlockEntity::new);
	}
}
