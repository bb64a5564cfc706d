/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfIcelandBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIcelandBlockEntity;

public class FlagOfIcelandBlock extends FlagBlock {
	public FlagOfIcelandBlock() {
		super(FlagOfIcelandBlockEntity::new);
	}
}
