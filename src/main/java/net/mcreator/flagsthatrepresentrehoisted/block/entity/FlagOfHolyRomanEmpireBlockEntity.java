/*
 * A FlagBlockEntity subclass whose only job is fixing which block entity type it carries.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfHolyRomanEmpireBlockEntity extends FlagBlockEntity {
	public FlagOfHolyRomanEmpireBlockEntity(BlockPos pos, BlockState state) {
		// The FLAG_OF_HOLY_ROMAN_EMPIRE entry is resolved with get() on each construction, before
		// the superclass runs.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_HOLY_ROMAN_EMPIRE.get(), pos, state);
	}
}
