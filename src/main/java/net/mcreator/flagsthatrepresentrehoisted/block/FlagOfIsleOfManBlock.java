/*
 * A FlagBlock subclass whose only constructor passes the FlagOfIsleOfManBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIsleOfManBlockEntity;

public class FlagOfIsleOfManBlock extends FlagBlock {
	public FlagOfIsleOfManBlock() {
		super(FlagOfIsleOfManBlockEntity::new);
	}
}
