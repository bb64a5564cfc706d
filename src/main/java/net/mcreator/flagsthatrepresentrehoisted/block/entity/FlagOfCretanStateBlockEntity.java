/*
 * Ties the FLAG_OF_CRETAN_STATE registry entry to a FlagBlockEntity subclass whose only work is
 * its constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCretanStateBlockEntity extends FlagBlockEntity {
	public FlagOfCretanStateBlockEntity(BlockPos pos, BlockState state) {
		// Each new instance reads the registered type via get() and forwards pos and state as
		// given.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_CRETAN_STATE.get(), pos, state);
	}
}
