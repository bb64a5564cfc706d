/*
 * Subclasses FlagBlock, passing the FlagOfJammuAndKashmirBlockEntity constructor reference to the
 * superclass and adding nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfJammuAndKashmirBlockEntity;

public class FlagOfJammuAndKashmirBlock extends FlagBlock {
	public FlagOfJammuAndKashmirBlock() {
		super(FlagOfJammuAndKashmirBlockEntity::new);
	}
}
