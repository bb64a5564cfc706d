/*
 * Subclasses FlagBlockEntity, and its constructor forwards position and state along with the type
 * fetched from FLAG_OF_AJMAN_DUBAI; everything else is inherited.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAjmanDubaiBlockEntity extends FlagBlockEntity {
	public FlagOfAjmanDubaiBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_AJMAN_DUBAI.get(), pos, state);
	}
}
