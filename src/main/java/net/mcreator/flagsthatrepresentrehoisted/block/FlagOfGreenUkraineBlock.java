/*
 * A FlagBlock subclass whose only constructor passes the FlagOfGreenUkraineBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGreenUkraineBlockEntity;

public class FlagOfGreenUkraineBlock extends FlagBlock {
	public FlagOfGreenUkraineBlock() {
		super(FlagOfGreenUkraineBlockEntity::new);
	}
}
