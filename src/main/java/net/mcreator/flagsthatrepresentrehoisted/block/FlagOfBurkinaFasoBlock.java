/*
 * Subclasses FlagBlock and passes it the FlagOfBurkinaFasoBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBurkinaFasoBlockEntity;

public class FlagOfBurkinaFasoBlock extends FlagBlock {
	public FlagOfBurkinaFasoBlock() {
		super(FlagOfBurkinaFasoBlockEntity::new);
	}
}
