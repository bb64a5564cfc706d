/*
 * Subclasses FlagBlockEntity only by type: FLAG_OF_BOSNIA_AND_HERZEGOVINA is resolved through
 * get() in the constructor and forwarded with the caller's block position and block state
 * unchanged to super.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBosniaAndHerzegovinaBlockEntity extends FlagBlockEntity {
	public FlagOfBosniaAndHerzegovinaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BOSNIA_AND_HERZEGOVINA.get(), pos, state);
	}
}
