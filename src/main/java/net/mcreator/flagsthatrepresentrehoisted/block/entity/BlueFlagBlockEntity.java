/*
 * Block entity for one flag that fetches its type from
 * FlagsThatRepresentModBlockEntities.BLUE_FLAG and forwards it, with position and state, to
 * FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlueFlagBlockEntity extends FlagBlockEntity {
	public BlueFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.BLUE_FLAG.get(), pos, state);
	}
}
