/*
 * Flag block that passes the FlagOfAntiochPrincipalityBlockEntity constructor up, so FlagBlock
 * builds that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAntiochPrincipalityBlockEntity;

public class FlagOfAntiochPrincipalityBlock extends FlagBlock {
	public FlagOfAntiochPrincipalityBlock() {
		super(FlagOfAntiochPrincipalityBlockEntity::new);
	}
}
