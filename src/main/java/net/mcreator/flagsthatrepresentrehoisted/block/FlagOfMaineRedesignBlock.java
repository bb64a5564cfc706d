/*
 * Subclasses FlagBlock, handing it the FlagOfMaineRedesignBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMaineRedesignBlockEntity;

public class FlagOfMaineRedesignBlock extends FlagBlock {
	public FlagOfMaineRedesignBlock() {
		super(FlagOfMaineRedesignBlockEntity::new);
	}
}
