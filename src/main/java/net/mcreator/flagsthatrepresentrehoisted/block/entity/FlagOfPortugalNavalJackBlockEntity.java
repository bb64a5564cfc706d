/*
 * Builds a FlagBlockEntity for a position and state, tagged with the FLAG_OF_PORTUGAL_NAVAL_JACK
 * type, and otherwise behaves exactly as its superclass.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPortugalNavalJackBlockEntity extends FlagBlockEntity {
	public FlagOfPortugalNavalJackBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_PORTUGAL_NAVAL_JACK.get(), pos, state);
	}
}
