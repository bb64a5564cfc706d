/*
 * Creates a FlagBlockEntity at the given position and state, handing the parent the type from
 * LIGHT_BLUE_FLAG.get() each time; no other members are declared.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class LightBlueFlagBlockEntity extends FlagBlockEntity {
	public LightBlueFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.LIGHT_BLUE_FLAG.get(), pos, state);
	}
}
