/*
 * Binds FlagBlockEntity to the type in FLAG_OF_ANTIOCH_PRINCIPALITY, read with get(); position and
 * state pass straight through to super.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAntiochPrincipalityBlockEntity extends FlagBlockEntity {
	public FlagOfAntiochPrincipalityBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ANTIOCH_PRINCIPALITY.get(), pos, state);
	}
}
