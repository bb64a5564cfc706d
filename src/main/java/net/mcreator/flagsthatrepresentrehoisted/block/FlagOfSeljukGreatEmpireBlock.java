/*
 * Subclasses FlagBlock solely to pass the FlagOfSeljukGreatEmpireBlockEntity constructor reference
 * up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSeljukGreatEmpireBlockEntity;

public class FlagOfSeljukGreatEmpireBlock extends FlagBlock {
	public FlagOfSeljukGreatEmpireBlock() {
		super(FlagOfSeljukGreatEmpireBlockEntity::new);
	}
}
