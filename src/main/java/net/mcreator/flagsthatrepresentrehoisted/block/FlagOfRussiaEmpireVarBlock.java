/*
 * Subclasses FlagBlock solely to pass the FlagOfRussiaEmpireVarBlockEntity constructor reference
 * up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRussiaEmpireVarBlockEntity;

public class FlagOfRussiaEmpireVarBlock extends FlagBlock {
	public FlagOfRussiaEmpireVarBlock() {
		super(FlagOfRussiaEmpireVarBlockEntity::new);
	}
}
