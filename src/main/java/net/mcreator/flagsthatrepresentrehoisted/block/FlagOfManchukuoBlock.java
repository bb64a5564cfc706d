/*
 * Subclasses FlagBlock, handing it the FlagOfManchukuoBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfManchukuoBlockEntity;

public class FlagOfManchukuoBlock extends FlagBlock {
	public FlagOfManchukuoBlock() {
		super(FlagOfManchukuoBlockEntity::new);
	}
}
