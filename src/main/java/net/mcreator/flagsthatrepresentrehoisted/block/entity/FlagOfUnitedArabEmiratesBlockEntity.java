/*
 * Binds a FlagBlockEntity to the FLAG_OF_UNITED_ARAB_EMIRATES type by calling get() on that entry
 * and passing the result, position and state to the parent.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUnitedArabEmiratesBlockEntity extends FlagBlockEntity {
	public FlagOfUnitedArabEmiratesBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_ARAB_EMIRATES.get(), pos, state);
	}
}
