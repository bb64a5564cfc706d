/*
 * Extends FlagBlockEntity only to select the FLAG_OF_BENIN_PEOPLES_REPUBLIC type, which the
 * constructor fetches through get() and forwards with the block position and block state unchanged
 * to super.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBeninPeoplesRepublicBlockEntity extends FlagBlockEntity {
	public FlagOfBeninPeoplesRepublicBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BENIN_PEOPLES_REPUBLIC.get(), pos, state);
	}
}
