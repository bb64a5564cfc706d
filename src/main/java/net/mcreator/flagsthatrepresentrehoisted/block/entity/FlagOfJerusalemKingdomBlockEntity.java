/*
 * Flag block entity whose constructor fetches the FLAG_OF_JERUSALEM_KINGDOM type via get() and
 * passes it, with position and state, to its FlagBlockEntity parent.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfJerusalemKingdomBlockEntity extends FlagBlockEntity {
	public FlagOfJerusalemKingdomBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_JERUSALEM_KINGDOM.get(), pos, state);
	}
}
