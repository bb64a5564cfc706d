/*
 * Ties FlagBlockEntity to the FLAG_OF_JUAN_FERNANDEZ_ISLANDS type, read with get() in the
 * constructor; pos and state go straight to the parent.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfJuanFernandezIslandsBlockEntity extends FlagBlockEntity {
	public FlagOfJuanFernandezIslandsBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_JUAN_FERNANDEZ_ISLANDS.get(), pos, state);
	}
}
