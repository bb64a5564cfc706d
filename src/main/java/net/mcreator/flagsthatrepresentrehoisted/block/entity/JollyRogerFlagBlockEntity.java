/*
 * Builds a FlagBlockEntity for the given position and state, tagged with the type
 * JOLLY_ROGER_FLAG.get() returns on each construction; everything else is inherited.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class JollyRogerFlagBlockEntity extends FlagBlockEntity {
	public JollyRogerFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.JOLLY_ROGER_FLAG.get(), pos, state);
	}
}
