/*
 * Subclasses FlagBlockEntity only so that its instances carry the FLAG_OF_CANARY_ISLANDS
 * block-entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCanaryIslandsBlockEntity extends FlagBlockEntity {
	public FlagOfCanaryIslandsBlockEntity(BlockPos pos, BlockState state) {
		// get() runs for every instance rather than once, and the position and state go to the
		// parent untouched.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_CANARY_ISLANDS.get(), pos, state);
	}
}
