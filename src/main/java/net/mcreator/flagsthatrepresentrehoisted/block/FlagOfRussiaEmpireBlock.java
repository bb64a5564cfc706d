/*
 * Subclasses FlagBlock solely to pass the FlagOfRussiaEmpireBlockEntity constructor reference up
 * to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRussiaEmpireBlockEntity;

public class FlagOfRussiaEmpireBlock extends FlagBlock {
	public FlagOfRussiaEmpireBlock() {
		super(FlagOfRussiaEmpireBlockEntity::new);
	}
}
