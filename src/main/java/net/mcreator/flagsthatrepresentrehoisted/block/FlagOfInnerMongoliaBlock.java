/*
 * A FlagBlock subclass whose only constructor passes the FlagOfInnerMongoliaBlockEntity
 * constructor reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfInnerMongoliaBlockEntity;

public class FlagOfInnerMongoliaBlock extends FlagBlock {
	public FlagOfInnerMongoliaBlock() {
		super(FlagOfInnerMongoliaBlockEntity::new);
	}
}
