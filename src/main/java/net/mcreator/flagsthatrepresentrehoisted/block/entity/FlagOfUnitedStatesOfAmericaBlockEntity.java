/*
 * Builds a flag block entity whose type is FLAG_OF_UNITED_STATES_OF_AMERICA, fetched with get()
 * when it is constructed, and leaves all other behaviour to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUnitedStatesOfAmericaBlockEntity extends FlagBlockEntity {
	public FlagOfUnitedStatesOfAmericaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_STATES_OF_AMERICA.get(), pos, state);
	}
}
