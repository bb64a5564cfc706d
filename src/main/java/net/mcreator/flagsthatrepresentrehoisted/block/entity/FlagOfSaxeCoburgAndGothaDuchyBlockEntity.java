/*
 * Subclasses FlagBlockEntity only to fix its type, reading FLAG_OF_SAXE_COBURG_AND_GOTHA_DUCHY
 * from FlagsThatRepresentModBlockEntities in the constructor and forwarding it with the position
 * and block state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSaxeCoburgAndGothaDuchyBlockEntity extends FlagBlockEntity {
	public FlagOfSaxeCoburgAndGothaDuchyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SAXE_COBURG_AND_GOTHA_DUCHY.get(), pos, state);
	}
}
