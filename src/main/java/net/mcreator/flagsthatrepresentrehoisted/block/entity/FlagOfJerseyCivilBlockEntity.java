/*
 * Subclass of FlagBlockEntity that only binds the FLAG_OF_JERSEY_CIVIL type: get() is called on
 * every construction, then pos and state pass through.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfJerseyCivilBlockEntity extends FlagBlockEntity {
	public FlagOfJerseyCivilBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_JERSEY_CIVIL.get(), pos, state);
	}
}
