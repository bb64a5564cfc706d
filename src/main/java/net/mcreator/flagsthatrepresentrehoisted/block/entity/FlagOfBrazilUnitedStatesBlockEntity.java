/*
 * Subclasses FlagBlockEntity to carry FLAG_OF_BRAZIL_UNITED_STATES; the constructor resolves that
 * type through get() and passes it, position and state to the parent, adding no behaviour.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBrazilUnitedStatesBlockEntity extends FlagBlockEntity {
	public FlagOfBrazilUnitedStatesBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BRAZIL_UNITED_STATES.get(), pos, state);
	}
}
