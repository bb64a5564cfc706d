/*
 * Subclasses FlagBlock, handing it the FlagOfMidwayAtollBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMidwayAtollBlockEntity;

public class FlagOfMidwayAtollBlock extends FlagBlock {
	public FlagOfMidwayAtollBlock() {
		super(FlagOfMidwayAtollBlockEntity::new);
	}
}
