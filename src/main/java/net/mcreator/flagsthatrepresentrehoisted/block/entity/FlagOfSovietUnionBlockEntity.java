/*
 * Adds no members beyond a constructor that passes FlagBlockEntity the FLAG_OF_SOVIET_UNION type
 * from FlagsThatRepresentModBlockEntities, plus the given position and state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSovietUnionBlockEntity extends FlagBlockEntity {
	public FlagOfSovietUnionBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SOVIET_UNION.get(), pos, state);
	}
}
