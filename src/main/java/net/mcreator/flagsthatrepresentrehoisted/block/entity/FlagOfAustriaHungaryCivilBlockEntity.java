/*
 * Subclasses FlagBlockEntity; its constructor hands the superclass the type read from
 * FLAG_OF_AUSTRIA_HUNGARY_CIVIL together with the given position and state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAustriaHungaryCivilBlockEntity extends FlagBlockEntity {
	public FlagOfAustriaHungaryCivilBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_AUSTRIA_HUNGARY_CIVIL.get(), pos, state);
	}
}
