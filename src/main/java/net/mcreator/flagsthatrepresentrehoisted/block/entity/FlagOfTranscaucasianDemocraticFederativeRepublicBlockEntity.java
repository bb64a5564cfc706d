/*
 * Ties FlagBlockEntity to one registered type: the constructor calls
 * FLAG_OF_TRANSCAUCASIAN_DEMOCRATIC_FEDERATIVE_REPUBLIC.get() on
 * FlagsThatRepresentModBlockEntities and passes that type, position and state unchanged to the
 * superclass constructor, adding nothing.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTranscaucasianDemocraticFederativeRepublicBlockEntity extends FlagBlockEntity {
	public FlagOfTranscaucasianDemocraticFederativeRepublicBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TRANSCAUCASIAN_DEMOCRATIC_FEDERATIVE_REPUBLIC.get(), pos, state);
	}
}
