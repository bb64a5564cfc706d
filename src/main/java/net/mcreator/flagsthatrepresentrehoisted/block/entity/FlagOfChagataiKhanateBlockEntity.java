/*
 * A FlagBlockEntity subclass tied to the FLAG_OF_CHAGATAI_KHANATE entry, adding no state or
 * behaviour of its own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfChagataiKhanateBlockEntity extends FlagBlockEntity {
	public FlagOfChagataiKhanateBlockEntity(BlockPos pos, BlockState state) {
		// The type is fetched through get() on each construction, and pos and state pass through
		// unchanged.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_CHAGATAI_KHANATE.get(), pos, state);
	}
}
