/*
 * Subclasses FlagBlockEntity without adding members; its only constructor fetches the
 * FLAG_OF_MONGOLIAN_PEOPLES_REPUBLIC type from FlagsThatRepresentModBlockEntities via get() and
 * forwards position and state to super unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMongolianPeoplesRepublicBlockEntity extends FlagBlockEntity {
	public FlagOfMongolianPeoplesRepublicBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MONGOLIAN_PEOPLES_REPUBLIC.get(), pos, state);
	}
}
