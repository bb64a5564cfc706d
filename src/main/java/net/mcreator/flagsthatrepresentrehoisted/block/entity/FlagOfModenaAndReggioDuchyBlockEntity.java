/*
 * Subclasses FlagBlockEntity without adding members; its only constructor fetches the
 * FLAG_OF_MODENA_AND_REGGIO_DUCHY type from FlagsThatRepresentModBlockEntities via get() and
 * forwards position and state to super unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfModenaAndReggioDuchyBlockEntity extends FlagBlockEntity {
	public FlagOfModenaAndReggioDuchyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MODENA_AND_REGGIO_DUCHY.get(), pos, state);
	}
}
