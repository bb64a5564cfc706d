/*
 * Builds a FlagBlockEntity using the type read from FLAG_OF_BAKER_HOWLAND_JARVIS_ISLAND,
 * forwarding the position and state as given and adding no members.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBakerHowlandJarvisIslandBlockEntity extends FlagBlockEntity {
	public FlagOfBakerHowlandJarvisIslandBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BAKER_HOWLAND_JARVIS_ISLAND.get(), pos, state);
	}
}
