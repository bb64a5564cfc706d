/*
 * Subclasses FlagBlock and passes it the FlagOfChechnyaBlockEntity::new constructor reference as
 * its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfChechnyaBlockEntity;

public class FlagOfChechnyaBlock extends FlagBlock {
	public FlagOfChechnyaBlock() {
		super(FlagOfChechnyaBlockEntity::new);
	}
}
