/*
 * Defines a flag block that passes FlagOfTibetanEmpireBlockEntity::new to FlagBlock's constructor,
 * declaring nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTibetanEmpireBlockEntity;

public class FlagOfTibetanEmpireBlock extends FlagBlock {
	public FlagOfTibetanEmpireBlock() {
		super(FlagOfTibetanEmpireBlockEntity::new);
	}
}
