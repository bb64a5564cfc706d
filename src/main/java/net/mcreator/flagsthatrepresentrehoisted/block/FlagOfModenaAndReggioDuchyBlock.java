/*
 * Subclasses FlagBlock, handing it the FlagOfModenaAndReggioDuchyBlockEntity constructor reference
 * as its entity factory; adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfModenaAndReggioDuchyBlockEntity;

public class FlagOfModenaAndReggioDuchyBlock extends FlagBlock {
	public FlagOfModenaAndReggioDuchyBlock() {
		super(FlagOfModenaAndReggioDuchyBlockEntity::new);
	}
}
