/*
 * Constructs a FlagBlockEntity at the given position and state, tagged with the type from
 * FLAG_OF_PRUSSIA_1892_CIVIL_ENSIGN; the superclass provides every other behaviour.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPrussia1892CivilEnsignBlockEntity extends FlagBlockEntity {
	public FlagOfPrussia1892CivilEnsignBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_PRUSSIA_1892_CIVIL_ENSIGN.get(), pos, state);
	}
}
