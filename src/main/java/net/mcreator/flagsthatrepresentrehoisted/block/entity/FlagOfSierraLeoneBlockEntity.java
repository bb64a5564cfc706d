/*
 * Creates a FlagBlockEntity tied to the FLAG_OF_SIERRA_LEONE type, which is read from
 * FlagsThatRepresentModBlockEntities at construction and passed up with position and state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSierraLeoneBlockEntity extends FlagBlockEntity {
	public FlagOfSierraLeoneBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SIERRA_LEONE.get(), pos, state);
	}
}
