/*
 * Ties FlagBlockEntity to one registered type: the constructor calls FLAG_OF_SRI_LANKA_STATE.get()
 * on FlagsThatRepresentModBlockEntities and passes that type, position and state unchanged to
 * super.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSriLankaStateBlockEntity extends FlagBlockEntity {
	public FlagOfSriLankaStateBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SRI_LANKA_STATE.get(), pos, state);
	}
}
