/*
 * Subclasses FlagBlock and hands its constructor the FlagOfChineseEmpireVarBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfChineseEmpireVarBlockEntity;

public class FlagOfChineseEmpireVarBlock extends FlagBlock {
	public FlagOfChineseEmpireVarBlock() {
		super(FlagOfChineseEmpireVarBlockEntity::new);
	}
}
