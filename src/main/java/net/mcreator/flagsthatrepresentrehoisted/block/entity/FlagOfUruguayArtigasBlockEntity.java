/*
 * Ties a FlagBlockEntity to the FLAG_OF_URUGUAY_ARTIGAS type: the constructor fetches that entry
 * via get() and passes it upward with position and state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUruguayArtigasBlockEntity extends FlagBlockEntity {
	public FlagOfUruguayArtigasBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_URUGUAY_ARTIGAS.get(), pos, state);
	}
}
