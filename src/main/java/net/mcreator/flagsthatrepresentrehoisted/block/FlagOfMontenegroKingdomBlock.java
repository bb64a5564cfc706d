/*
 * Subclasses FlagBlock, handing it the FlagOfMontenegroKingdomBlockEntity constructor reference as
 * this block's entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMontenegroKingdomBlockEntity;

public class FlagOfMontenegroKingdomBlock extends FlagBlock {
	public FlagOfMontenegroKingdomBlock() {
		super(FlagOfMontenegroKingdomBlockEntity::new);
	}
}
