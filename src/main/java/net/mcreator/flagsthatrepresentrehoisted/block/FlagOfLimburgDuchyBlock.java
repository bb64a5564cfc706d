/*
 * Subclasses FlagBlock, handing it the FlagOfLimburgDuchyBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLimburgDuchyBlockEntity;

public class FlagOfLimburgDuchyBlock extends FlagBlock {
	public FlagOfLimburgDuchyBlock() {
		super(FlagOfLimburgDuchyBlockEntity::new);
	}
}
