/*
 * Block entity for one flag that fetches its type from
 * FlagsThatRepresentModBlockEntities.FLAG_OF_AFGHANISTAN_1987 and forwards it, together with the
 * given position and state, to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAfghanistan1987BlockEntity extends FlagBlockEntity {
	public FlagOfAfghanistan1987BlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_AFGHANISTAN_1987.get(), pos, state);
	}
}
