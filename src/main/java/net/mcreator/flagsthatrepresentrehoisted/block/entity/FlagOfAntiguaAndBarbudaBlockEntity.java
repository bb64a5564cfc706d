/*
 * Extends FlagBlockEntity; its one constructor supplies the FLAG_OF_ANTIGUA_AND_BARBUDA type with
 * the given position and block state to the superclass.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAntiguaAndBarbudaBlockEntity extends FlagBlockEntity {
	public FlagOfAntiguaAndBarbudaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ANTIGUA_AND_BARBUDA.get(), pos, state);
	}
}
