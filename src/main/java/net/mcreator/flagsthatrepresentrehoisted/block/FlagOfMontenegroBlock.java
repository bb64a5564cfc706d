/*
 * Subclasses FlagBlock, handing it the FlagOfMontenegroBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMontenegroBlockEntity;

public class FlagOfMontenegroBlock extends FlagBlock {
	public FlagOfMontenegroBlock() {
		super(FlagOfMontenegroBlockEntity::new);
	}
}
