/*
 * Creates a FlagBlockEntity typed by FLAG_OF_FRANCE_KINGDOM_VAR, resolved through get() on every
 * construction, and forwards the supplied position and block state to the superclass constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFranceKingdomVarBlockEntity extends FlagBlockEntity {
	public FlagOfFranceKingdomVarBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_FRANCE_KINGDOM_VAR.get(), pos, state);
	}
}
