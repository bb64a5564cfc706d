/*
 * Block entity for one flag that fetches its type from
 * FlagsThatRepresentModBlockEntities.CHEQUERED_FLAG and forwards it, together with position and
 * state, to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ChequeredFlagBlockEntity extends FlagBlockEntity {
	public ChequeredFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.CHEQUERED_FLAG.get(), pos, state);
	}
}
