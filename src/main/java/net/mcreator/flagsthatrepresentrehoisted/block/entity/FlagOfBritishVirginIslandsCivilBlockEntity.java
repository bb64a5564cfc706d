/*
 * Extends FlagBlockEntity for the FLAG_OF_BRITISH_VIRGIN_ISLANDS_CIVIL type only; the constructor
 * fetches it through get() and passes it with the supplied block position and block state to
 * super.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBritishVirginIslandsCivilBlockEntity extends FlagBlockEntity {
	public FlagOfBritishVirginIslandsCivilBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BRITISH_VIRGIN_ISLANDS_CIVIL.get(), pos, state);
	}
}
