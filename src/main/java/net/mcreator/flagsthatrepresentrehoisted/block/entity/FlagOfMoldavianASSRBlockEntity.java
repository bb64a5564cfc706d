/*
 * Subclasses FlagBlockEntity without adding members; its only constructor fetches the
 * FLAG_OF_MOLDAVIAN_ASSR type from FlagsThatRepresentModBlockEntities via get() and forwards
 * position and state unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMoldavianASSRBlockEntity extends FlagBlockEntity {
	public FlagOfMoldavianASSRBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MOLDAVIAN_ASSR.get(), pos, state);
	}
}
