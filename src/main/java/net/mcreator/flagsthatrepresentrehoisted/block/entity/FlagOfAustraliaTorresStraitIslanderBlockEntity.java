/*
 * Builds a FlagBlockEntity using the type read by get() from
 * FLAG_OF_AUSTRALIA_TORRES_STRAIT_ISLANDER, forwarding the position and state without change or
 * added members.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAustraliaTorresStraitIslanderBlockEntity extends FlagBlockEntity {
	public FlagOfAustraliaTorresStraitIslanderBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_AUSTRALIA_TORRES_STRAIT_ISLANDER.get(), pos, state);
	}
}
