/*
 * Subclasses FlagBlock, handing it the FlagOfMadagascarBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMadagascarBlockEntity;

public class FlagOfMadagascarBlock extends FlagBlock {
	public FlagOfMadagascarBlock() {
		super(FlagOfMadagascarBlockEntity::new);
	}
}
