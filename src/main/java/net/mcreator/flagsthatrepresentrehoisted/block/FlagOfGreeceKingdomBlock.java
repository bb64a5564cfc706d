/*
 * A FlagBlock subclass whose only constructor passes the FlagOfGreeceKingdomBlockEntity
 * constructor reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGreeceKingdomBlockEntity;

public class FlagOfGreeceKingdomBlock extends FlagBlock {
	public FlagOfGreeceKingdomBlock() {
		super(FlagOfGreeceKingdomBlockEntity::new);
	}
}
