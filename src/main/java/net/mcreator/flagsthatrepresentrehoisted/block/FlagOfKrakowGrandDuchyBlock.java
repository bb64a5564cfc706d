/*
 * Subclasses FlagBlock, handing it the FlagOfKrakowGrandDuchyBlockEntity constructor reference as
 * this block's entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKrakowGrandDuchyBlockEntity;

public class FlagOfKrakowGrandDuchyBlock extends FlagBlock {
	public FlagOfKrakowGrandDuchyBlock() {
		super(FlagOfKrakowGrandDuchyBlockEntity::new);
	}
}
