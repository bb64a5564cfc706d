/*
 * Creates a FlagBlockEntity typed by FLAG_OF_EL_SALVADOR_1875, resolved through get() on every
 * construction, and forwards the supplied position and block state to the superclass constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfElSalvador1875BlockEntity extends FlagBlockEntity {
	public FlagOfElSalvador1875BlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_EL_SALVADOR_1875.get(), pos, state);
	}
}
