/*
 * Creates a FlagBlockEntity at a position and state, typed by FLAG_OF_RAPA_NUI; the superclass
 * provides all remaining behaviour.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfRapaNuiBlockEntity extends FlagBlockEntity {
	public FlagOfRapaNuiBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_RAPA_NUI.get(), pos, state);
	}
}
