/*
 * Ties FlagBlockEntity to one registered type: the constructor calls FLAG_OF_TURKESTAN_ASSR.get()
 * on FlagsThatRepresentModBlockEntities and passes that type, position and state unchanged to
 * super.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTurkestanASSRBlockEntity extends FlagBlockEntity {
	public FlagOfTurkestanASSRBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TURKESTAN_ASSR.get(), pos, state);
	}
}
