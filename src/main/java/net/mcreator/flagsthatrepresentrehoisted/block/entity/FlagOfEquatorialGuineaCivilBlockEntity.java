/*
 * Supplies the FlagBlockEntity superclass with the FLAG_OF_EQUATORIAL_GUINEA_CIVIL type, fetched
 * by get() each time an instance is made, plus the caller's position and block state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfEquatorialGuineaCivilBlockEntity extends FlagBlockEntity {
	public FlagOfEquatorialGuineaCivilBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_EQUATORIAL_GUINEA_CIVIL.get(), pos, state);
	}
}
