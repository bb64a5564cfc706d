/*
 * Subclasses FlagBlock, handing it the FlagOfLowerAustriaBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLowerAustriaBlockEntity;

public class FlagOfLowerAustriaBlock extends FlagBlock {
	public FlagOfLowerAustriaBlock() {
		super(FlagOfLowerAustriaBlockEntity::new);
	}
}
