/*
 * Constructor calls FlagBlockEntity with the type from FLAG_OF_AUSTRIAN_NETHERLANDS and the
 * supplied position and state; all behavior is inherited.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAustrianNetherlandsBlockEntity extends FlagBlockEntity {
	public FlagOfAustrianNetherlandsBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_AUSTRIAN_NETHERLANDS.get(), pos, state);
	}
}
