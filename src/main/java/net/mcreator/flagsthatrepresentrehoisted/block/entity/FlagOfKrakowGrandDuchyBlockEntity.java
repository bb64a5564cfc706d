/*
 * Builds a FlagBlockEntity bound to the FLAG_OF_KRAKOW_GRAND_DUCHY type and adds no state or
 * behavior of its own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfKrakowGrandDuchyBlockEntity extends FlagBlockEntity {
	public FlagOfKrakowGrandDuchyBlockEntity(BlockPos pos, BlockState state) {
		// The type is resolved through get() each time an instance is built, not stored.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_KRAKOW_GRAND_DUCHY.get(), pos, state);
	}
}
