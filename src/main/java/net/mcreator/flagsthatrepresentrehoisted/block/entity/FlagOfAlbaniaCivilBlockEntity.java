/*
 * Constructor forwards the type from FLAG_OF_ALBANIA_CIVIL, the position and the state to
 * FlagBlockEntity, so this class inherits everything it does.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAlbaniaCivilBlockEntity extends FlagBlockEntity {
	public FlagOfAlbaniaCivilBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ALBANIA_CIVIL.get(), pos, state);
	}
}
