/*
 * Flag block that passes the FlagOfAchaemenidEmpireVarBlockEntity constructor up, so FlagBlock
 * builds that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAchaemenidEmpireVarBlockEntity;

public class FlagOfAchaemenidEmpireVarBlock extends FlagBlock {
	public FlagOfAchaemenidEmpireVarBlock() {
		super(FlagOfAchaemenidEmpireVarBlockEntity::new);
	}
}
