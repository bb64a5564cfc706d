/*
 * Builds a FlagBlockEntity for the given position and state, typed by
 * FLAG_OF_POMERANIA_STOLP_DUCHY, and declares no members beyond this constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPomeraniaStolpDuchyBlockEntity extends FlagBlockEntity {
	public FlagOfPomeraniaStolpDuchyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_POMERANIA_STOLP_DUCHY.get(), pos, state);
	}
}
