/*
 * Subclasses FlagBlock, handing it the FlagOfManitobaBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfManitobaBlockEntity;

public class FlagOfManitobaBlock extends FlagBlock {
	public FlagOfManitobaBlock() {
		super(FlagOfManitobaBlockEntity::new);
	}
}
