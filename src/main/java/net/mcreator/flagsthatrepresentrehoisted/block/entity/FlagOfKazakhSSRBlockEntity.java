/*
 * Ties FlagBlockEntity to the FLAG_OF_KAZAKH_SSR type, read with get() in the constructor; pos and
 * state go straight to the parent.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfKazakhSSRBlockEntity extends FlagBlockEntity {
	public FlagOfKazakhSSRBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_KAZAKH_SSR.get(), pos, state);
	}
}
