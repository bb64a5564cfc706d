/*
 * Block entity whose constructor supplies FlagBlockEntity with the type from
 * FLAG_OF_AKROTIRI_AND_DHEKELIA, read by get() on each construction, together with position and
 * state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAkrotiriAndDhekeliaBlockEntity extends FlagBlockEntity {
	public FlagOfAkrotiriAndDhekeliaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_AKROTIRI_AND_DHEKELIA.get(), pos, state);
	}
}
