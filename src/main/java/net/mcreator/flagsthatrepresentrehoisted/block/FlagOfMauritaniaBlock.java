/*
 * Subclasses FlagBlock, handing it the FlagOfMauritaniaBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMauritaniaBlockEntity;

public class FlagOfMauritaniaBlock extends FlagBlock {
	public FlagOfMauritaniaBlock() {
		super(FlagOfMauritaniaBlockEntity::new);
	}
}
