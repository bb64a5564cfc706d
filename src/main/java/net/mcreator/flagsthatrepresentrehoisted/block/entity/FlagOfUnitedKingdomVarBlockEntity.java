/*
 * Builds a flag block entity whose type is FLAG_OF_UNITED_KINGDOM_VAR, fetched with get() at
 * construction, and leaves all other behaviour to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUnitedKingdomVarBlockEntity extends FlagBlockEntity {
	public FlagOfUnitedKingdomVarBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_KINGDOM_VAR.get(), pos, state);
	}
}
