/*
 * Builds a flag block entity whose type is FLAG_OF_URUGUAY_NAVAL_JACK, fetched with get() at
 * construction, and leaves all other behaviour to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUruguayNavalJackBlockEntity extends FlagBlockEntity {
	public FlagOfUruguayNavalJackBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_URUGUAY_NAVAL_JACK.get(), pos, state);
	}
}
