/*
 * Subclass whose constructor passes FlagBlockEntity the type from FLAG_OF_ANTARCTICA_VAR_2, plus
 * the given position and state; everything else is inherited.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAntarcticaVar2BlockEntity extends FlagBlockEntity {
	public FlagOfAntarcticaVar2BlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ANTARCTICA_VAR_2.get(), pos, state);
	}
}
