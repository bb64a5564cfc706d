/*
 * Subclasses FlagBlock, handing it the FlagOfMaineBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMaineBlockEntity;

public class FlagOfMaineBlock extends FlagBlock {
	public FlagOfMaineBlock() {
		super(FlagOfMaineBlockEntity::new);
	}
}
