/*
 * Subclasses FlagBlockEntity for the FLAG_OF_BERMUDA_STATE type only; the constructor resolves it
 * through get() and forwards it together with the supplied position and state to super.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBermudaStateBlockEntity extends FlagBlockEntity {
	public FlagOfBermudaStateBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BERMUDA_STATE.get(), pos, state);
	}
}
