/*
 * Binds a FlagBlockEntity to the FLAG_OF_UNITED_STATES_OF_AMERICA_BETSY_ROSS type by calling get()
 * on that entry and passing the result, along with position and state, to the parent.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUnitedStatesOfAmericaBetsyRossBlockEntity extends FlagBlockEntity {
	public FlagOfUnitedStatesOfAmericaBetsyRossBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_STATES_OF_AMERICA_BETSY_ROSS.get(), pos, state);
	}
}
