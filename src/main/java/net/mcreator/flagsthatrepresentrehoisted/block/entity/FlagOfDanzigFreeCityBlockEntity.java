/*
 * Subclasses FlagBlockEntity only so that its instances carry the FLAG_OF_DANZIG_FREE_CITY
 * block-entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfDanzigFreeCityBlockEntity extends FlagBlockEntity {
	public FlagOfDanzigFreeCityBlockEntity(BlockPos pos, BlockState state) {
		// get() runs for every instance rather than once, and the position and state go to the
		// parent untouched.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_DANZIG_FREE_CITY.get(), pos, state);
	}
}
