/*
 * A FlagBlock subclass whose only constructor passes the FlagOfGreenlandBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGreenlandBlockEntity;

public class FlagOfGreenlandBlock extends FlagBlock {
	public FlagOfGreenlandBlock() {
		super(FlagOfGreenlandBlockEntity::new);
	}
}
