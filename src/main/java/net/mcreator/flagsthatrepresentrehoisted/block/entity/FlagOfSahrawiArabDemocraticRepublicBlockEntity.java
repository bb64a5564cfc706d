/*
 * Binds a FlagBlockEntity to the FLAG_OF_SAHRAWI_ARAB_DEMOCRATIC_REPUBLIC type, which the
 * constructor reads from FlagsThatRepresentModBlockEntities each time, then passes on with
 * position and state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSahrawiArabDemocraticRepublicBlockEntity extends FlagBlockEntity {
	public FlagOfSahrawiArabDemocraticRepublicBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SAHRAWI_ARAB_DEMOCRATIC_REPUBLIC.get(), pos, state);
	}
}
