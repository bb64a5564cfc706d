/*
 * A FlagBlock subclass whose only constructor passes the FlagOfIvoryCoastBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIvoryCoastBlockEntity;

public class FlagOfIvoryCoastBlock extends FlagBlock {
	public FlagOfIvoryCoastBlock() {
		super(FlagOfIvoryCoastBlockEntity::new);
	}
}
