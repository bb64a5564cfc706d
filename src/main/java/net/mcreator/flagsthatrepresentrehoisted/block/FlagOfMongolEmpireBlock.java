/*
 * Subclasses FlagBlock, handing it the FlagOfMongolEmpireBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMongolEmpireBlockEntity;

public class FlagOfMongolEmpireBlock extends FlagBlock {
	public FlagOfMongolEmpireBlock() {
		super(FlagOfMongolEmpireBlockEntity::new);
	}
}
