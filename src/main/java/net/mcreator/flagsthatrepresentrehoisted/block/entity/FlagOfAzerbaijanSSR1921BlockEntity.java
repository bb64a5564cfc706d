/*
 * Subclass of FlagBlockEntity whose constructor passes the type obtained from
 * FLAG_OF_AZERBAIJAN_SSR_1921 with the given position and state to super.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAzerbaijanSSR1921BlockEntity extends FlagBlockEntity {
	public FlagOfAzerbaijanSSR1921BlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_AZERBAIJAN_SSR_1921.get(), pos, state);
	}
}
