/*
 * Creates a FlagBlockEntity at the given position and state, passing the type fetched from
 * FLAG_OF_RUSSIAN_AMERICAN_COMPANY; all other behaviour is inherited from the superclass.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfRussianAmericanCompanyBlockEntity extends FlagBlockEntity {
	public FlagOfRussianAmericanCompanyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_RUSSIAN_AMERICAN_COMPANY.get(), pos, state);
	}
}
