/*
 * Creates a FlagBlockEntity at the given position and state, tagged with the type from
 * ORANGE_FLAG.get() on construction; nothing else is overridden.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class OrangeFlagBlockEntity extends FlagBlockEntity {
	public OrangeFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.ORANGE_FLAG.get(), pos, state);
	}
}
