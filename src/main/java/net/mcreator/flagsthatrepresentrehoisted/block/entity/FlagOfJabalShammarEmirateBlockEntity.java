/*
 * Flag block entity whose constructor fetches the FLAG_OF_JABAL_SHAMMAR_EMIRATE type via get() and
 * passes it, with position and state, to its FlagBlockEntity parent.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfJabalShammarEmirateBlockEntity extends FlagBlockEntity {
	public FlagOfJabalShammarEmirateBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_JABAL_SHAMMAR_EMIRATE.get(), pos, state);
	}
}
