/*
 * Subclasses FlagBlock, passing the FlagOfBermudaBlockEntity::new constructor reference as the
 * sole super argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBermudaBlockEntity;

public class FlagOfBermudaBlock extends FlagBlock {
	public FlagOfBermudaBlock() {
		super(FlagOfBermudaBlockEntity::new);
	}
}
