/*
 * Block entity for one flag that fetches its type from
 * FlagsThatRepresentModBlockEntities.FLAG_OF_ABU_DHABI and forwards it, together with position and
 * state, to FlagBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAbuDhabiBlockEntity extends FlagBlockEntity {
	public FlagOfAbuDhabiBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ABU_DHABI.get(), pos, state);
	}
}
