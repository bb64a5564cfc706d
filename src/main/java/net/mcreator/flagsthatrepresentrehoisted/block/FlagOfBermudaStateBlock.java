/*
 * Subclasses FlagBlock and passes it the FlagOfBermudaStateBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBermudaStateBlockEntity;

public class FlagOfBermudaStateBlock extends FlagBlock {
	public FlagOfBermudaStateBlock() {
		super(FlagOfBermudaStateBlockEntity::new);
	}
}
