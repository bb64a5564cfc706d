/*
 * Block entity for one flag that fetches its type from
 * FlagsThatRepresentModBlockEntities.CREEPER_FLAG and forwards it, together with position and
 * state, to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CreeperFlagBlockEntity extends FlagBlockEntity {
	public CreeperFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.CREEPER_FLAG.get(), pos, state);
	}
}
