/*
 * Block entity for one flag that fetches its type from
 * FlagsThatRepresentModBlockEntities.FLAG_OF_ACHAEMENID_EMPIRE_VAR and forwards it, together with
 * the given position and state, to FlagBlockEntity unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAchaemenidEmpireVarBlockEntity extends FlagBlockEntity {
	public FlagOfAchaemenidEmpireVarBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ACHAEMENID_EMPIRE_VAR.get(), pos, state);
	}
}
