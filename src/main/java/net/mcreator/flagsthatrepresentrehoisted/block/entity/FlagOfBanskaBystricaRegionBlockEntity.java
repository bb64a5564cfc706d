/*
 * Extends FlagBlockEntity with no behaviour of its own; its constructor fetches
 * FLAG_OF_BANGSKA_BYSTRICA_REGION's type via get() each time and forwards it with position and
 * state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBanskaBystricaRegionBlockEntity extends FlagBlockEntity {
	public FlagOfBanskaBystricaRegionBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BANSKA_BYSTRICA_REGION.get(), pos, state);
	}
}
