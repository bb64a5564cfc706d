/*
 * Declares a FlagBlock subclass that hands FlagOfTrebizondEmpireBlockEntity::new to the superclass
 * and adds nothing else at all.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTrebizondEmpireBlockEntity;

public class FlagOfTrebizondEmpireBlock extends FlagBlock {
	public FlagOfTrebizondEmpireBlock() {
		super(FlagOfTrebizondEmpireBlockEntity::new);
	}
}
