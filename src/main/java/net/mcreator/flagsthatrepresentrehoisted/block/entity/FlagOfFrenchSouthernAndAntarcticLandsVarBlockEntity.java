/*
 * Supplies the FlagBlockEntity superclass with the FLAG_OF_FRENCH_SOUTHERN_AND_ANTARCTIC_LANDS_VAR
 * type, fetched by get() each time an instance is made, plus the caller's position and block
 * state, both passed unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFrenchSouthernAndAntarcticLandsVarBlockEntity extends FlagBlockEntity {
	public FlagOfFrenchSouthernAndAntarcticLandsVarBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_FRENCH_SOUTHERN_AND_ANTARCTIC_LANDS_VAR.get(), pos, state);
	}
}
