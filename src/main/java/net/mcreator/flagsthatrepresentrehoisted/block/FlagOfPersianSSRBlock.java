/*
 * Defines a flag block that hands FlagBlock the FlagOfPersianSSRBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPersianSSRBlockEntity;

public class FlagOfPersianSSRBlock extends FlagBlock {
	public FlagOfPersianSSRBlock() {
		super(FlagOfPersianSSRBlockEntity::new);
	}
}
