/*
 * Subclasses FlagBlock, handing it the FlagOfMongoliaBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMongoliaBlockEntity;

public class FlagOfMongoliaBlock extends FlagBlock {
	public FlagOfMongoliaBlock() {
		super(FlagOfMongoliaBlockEntity::new);
	}
}
