/*
 * Ties a FlagBlockEntity to the FLAG_OF_TURKMEN_SSR_1940 type: the constructor fetches that entry
 * via get() and passes it upward with position and state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTurkmenSSR1940BlockEntity extends FlagBlockEntity {
	public FlagOfTurkmenSSR1940BlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TURKMEN_SSR_1940.get(), pos, state);
	}
}
