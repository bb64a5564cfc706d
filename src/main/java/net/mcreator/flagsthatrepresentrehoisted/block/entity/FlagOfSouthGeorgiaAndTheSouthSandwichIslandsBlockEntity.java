/*
 * Subclasses FlagBlockEntity only to fix its type, reading
 * FLAG_OF_SOUTH_GEORGIA_AND_THE_SOUTH_SANDWICH_ISLANDS from FlagsThatRepresentModBlockEntities in
 * the constructor and forwarding it to the superclass with the position and block state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSouthGeorgiaAndTheSouthSandwichIslandsBlockEntity extends FlagBlockEntity {
	public FlagOfSouthGeorgiaAndTheSouthSandwichIslandsBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SOUTH_GEORGIA_AND_THE_SOUTH_SANDWICH_ISLANDS.get(), pos, state);
	}
}
