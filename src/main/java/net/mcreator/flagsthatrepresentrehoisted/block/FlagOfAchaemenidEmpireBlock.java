/*
 * Flag block that passes the FlagOfAchaemenidEmpireBlockEntity constructor up, so FlagBlock builds
 * that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAchaemenidEmpireBlockEntity;

public class FlagOfAchaemenidEmpireBlock extends FlagBlock {
	public FlagOfAchaemenidEmpireBlock() {
		super(FlagOfAchaemenidEmpireBlockEntity::new);
	}
}
