/*
 * Block entity for one flag that fetches its type from
 * FlagsThatRepresentModBlockEntities.BLACK_FLAG and forwards it, with position and state, to
 * FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlackFlagBlockEntity extends FlagBlockEntity {
	public BlackFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.BLACK_FLAG.get(), pos, state);
	}
}
