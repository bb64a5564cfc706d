/*
 * Subclasses FlagBlock, handing it the FlagOfLabradorBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLabradorBlockEntity;

public class FlagOfLabradorBlock extends FlagBlock {
	public FlagOfLabradorBlock() {
		super(FlagOfLabradorBlockEntity::new);
	}
}
