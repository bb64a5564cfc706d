/*
 * Builds a FlagBlockEntity for the given position and state using the type fetched from
 * FLAG_OF_PAPUA_NEW_GUINEA; every other behaviour is inherited.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPapuaNewGuineaBlockEntity extends FlagBlockEntity {
	public FlagOfPapuaNewGuineaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_PAPUA_NEW_GUINEA.get(), pos, state);
	}
}
