/*
 * Creates a FlagBlockEntity at the given position and state, passing the type WHITE_FLAG.get()
 * returns when constructed; all other behaviour is the parent's.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class WhiteFlagBlockEntity extends FlagBlockEntity {
	public WhiteFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.WHITE_FLAG.get(), pos, state);
	}
}
