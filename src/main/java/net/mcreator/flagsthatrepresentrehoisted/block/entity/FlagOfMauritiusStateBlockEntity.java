/*
 * Subclasses FlagBlockEntity without adding members; its only constructor fetches the
 * FLAG_OF_MAURITIUS_STATE type from FlagsThatRepresentModBlockEntities via get() and forwards
 * position and state unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMauritiusStateBlockEntity extends FlagBlockEntity {
	public FlagOfMauritiusStateBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MAURITIUS_STATE.get(), pos, state);
	}
}
