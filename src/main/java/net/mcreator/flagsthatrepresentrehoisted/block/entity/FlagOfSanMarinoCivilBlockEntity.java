/*
 * Adds no members beyond a constructor that passes FlagBlockEntity the FLAG_OF_SAN_MARINO_CIVIL
 * type from FlagsThatRepresentModBlockEntities, plus the given position and block state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSanMarinoCivilBlockEntity extends FlagBlockEntity {
	public FlagOfSanMarinoCivilBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SAN_MARINO_CIVIL.get(), pos, state);
	}
}
