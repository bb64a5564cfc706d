/*
 * A FlagBlock subclass whose only constructor passes the FlagOfHondurasBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHondurasBlockEntity;

public class FlagOfHondurasBlock extends FlagBlock {
	public FlagOfHondurasBlock() {
		super(FlagOfHondurasBlockEntity::new);
	}
}
