/*
 * Creates a FlagBlockEntity at the given position and state, tagged with the type fetched from
 * FLAG_OF_POLISH_LITHUANIAN_COMMONWEALTH; the superclass supplies every other behaviour.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPolishLithuanianCommonwealthBlockEntity extends FlagBlockEntity {
	public FlagOfPolishLithuanianCommonwealthBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_POLISH_LITHUANIAN_COMMONWEALTH.get(), pos, state);
	}
}
