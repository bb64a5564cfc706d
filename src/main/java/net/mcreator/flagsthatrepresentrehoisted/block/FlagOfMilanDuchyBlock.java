/*
 * Subclasses FlagBlock, handing it the FlagOfMilanDuchyBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMilanDuchyBlockEntity;

public class FlagOfMilanDuchyBlock extends FlagBlock {
	public FlagOfMilanDuchyBlock() {
		super(FlagOfMilanDuchyBlockEntity::new);
	}
}
