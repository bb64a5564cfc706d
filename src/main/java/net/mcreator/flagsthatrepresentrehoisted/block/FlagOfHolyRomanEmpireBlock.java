/*
 * Subclasses FlagBlock, passing the FlagOfHolyRomanEmpireBlockEntity constructor reference to the
 * superclass and adding nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHolyRomanEmpireBlockEntity;

public class FlagOfHolyRomanEmpireBlock extends FlagBlock {
	public FlagOfHolyRomanEmpireBlock() {
		super(FlagOfHolyRomanEmpireBlockEntity::new);
	}
}
