/*
 * Binds the FLAG_OF_FRANCE_VAR entry of FlagsThatRepresentModBlockEntities, read through get() on
 * each construction, to a FlagBlockEntity built at the given position and state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFranceVarBlockEntity extends FlagBlockEntity {
	public FlagOfFranceVarBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_FRANCE_VAR.get(), pos, state);
	}
}
