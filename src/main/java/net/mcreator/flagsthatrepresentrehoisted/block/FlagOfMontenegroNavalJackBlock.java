/*
 * Subclasses FlagBlock, handing it the FlagOfMontenegroNavalJackBlockEntity constructor reference
 * as this block's entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMontenegroNavalJackBlockEntity;

public class FlagOfMontenegroNavalJackBlock extends FlagBlock {
	public FlagOfMontenegroNavalJackBlock() {
		super(FlagOfMontenegroNavalJackBlockEntity::new);
	}
}
