/*
 * Subclasses FlagBlock, handing it the FlagOfMaldivesBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMaldivesBlockEntity;

public class FlagOfMaldivesBlock extends FlagBlock {
	public FlagOfMaldivesBlock() {
		super(FlagOfMaldivesBlockEntity::new);
	}
}
