/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfIrelandBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIrelandBlockEntity;

public class FlagOfIrelandBlock extends FlagBlock {
	public FlagOfIrelandBlock() {
		super(FlagOfIrelandBlockEntity::new);
	}
}
