/*
 * Subclasses FlagBlock, handing it the FlagOfMongolEmpireVarBlockEntity constructor reference as
 * this block's entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMongolEmpireVarBlockEntity;

public class FlagOfMongolEmpireVarBlock extends FlagBlock {
	public FlagOfMongolEmpireVarBlock() {
		super(FlagOfMongolEmpireVarBlockEntity::new);
	}
}
