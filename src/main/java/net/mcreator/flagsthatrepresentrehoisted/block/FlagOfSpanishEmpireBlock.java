/*
 * Subclasses FlagBlock solely to pass the FlagOfSpanishEmpireBlockEntity constructor reference up
 * to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSpanishEmpireBlockEntity;

public class FlagOfSpanishEmpireBlock extends FlagBlock {
	public FlagOfSpanishEmpireBlock() {
		super(FlagOfSpanishEmpireBlockEntity::new);
	}
}
