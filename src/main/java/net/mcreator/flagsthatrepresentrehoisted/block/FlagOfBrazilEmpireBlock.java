/*
 * Subclasses FlagBlock and passes it the FlagOfBrazilEmpireBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBrazilEmpireBlockEntity;

public class FlagOfBrazilEmpireBlock extends FlagBlock {
	public FlagOfBrazilEmpireBlock() {
		super(FlagOfBrazilEmpireBlockEntity::new);
	}
}
