/*
 * Builds a FlagBlockEntity for the given position and state, tagged with the FLAG_OF_QAJAR_PERSIA
 * type, with all other behaviour inherited.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfQajarPersiaBlockEntity extends FlagBlockEntity {
	public FlagOfQajarPersiaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_QAJAR_PERSIA.get(), pos, state);
	}
}
