/*
 * Subclasses FlagBlockEntity without adding members; its only constructor fetches the
 * FLAG_OF_MONACO_CIVIL type from FlagsThatRepresentModBlockEntities via get() and forwards
 * position and state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMonacoCivilBlockEntity extends FlagBlockEntity {
	public FlagOfMonacoCivilBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MONACO_CIVIL.get(), pos, state);
	}
}
