/*
 * Supplies the FlagBlockEntity superclass with the FLAG_OF_DOMINICAN_REPUBLIC_CIVIL type, fetched
 * by get() each time an instance is made, plus the caller's position and block state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfDominicanRepublicCivilBlockEntity extends FlagBlockEntity {
	public FlagOfDominicanRepublicCivilBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_DOMINICAN_REPUBLIC_CIVIL.get(), pos, state);
	}
}
