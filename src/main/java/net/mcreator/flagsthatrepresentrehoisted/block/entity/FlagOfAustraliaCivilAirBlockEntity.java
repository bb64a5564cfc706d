/*
 * Subclasses FlagBlockEntity, with a constructor handing over the FLAG_OF_AUSTRALIA_CIVIL_AIR type
 * plus position and state; everything else is inherited.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAustraliaCivilAirBlockEntity extends FlagBlockEntity {
	public FlagOfAustraliaCivilAirBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_AUSTRALIA_CIVIL_AIR.get(), pos, state);
	}
}
