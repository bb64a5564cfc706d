/*
 * Subclasses FlagBlock, passing the FlagOfBurundiBlockEntity::new constructor reference as the
 * sole super argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBurundiBlockEntity;

public class FlagOfBurundiBlock extends FlagBlock {
	public FlagOfBurundiBlock() {
		super(FlagOfBurundiBlockEntity::new);
	}
}
