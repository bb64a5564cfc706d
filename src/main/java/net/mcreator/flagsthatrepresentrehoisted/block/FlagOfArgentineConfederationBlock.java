/*
 * Flag block that passes the FlagOfArgentineConfederationBlockEntity constructor up, so FlagBlock
 * builds that entity for each placement.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfArgentineConfederationBlockEntity;

public class FlagOfArgentineConfederationBlock extends FlagBlock {
	public FlagOfArgentineConfederationBlock() {
		super(FlagOfArgentineConfederationBlockEntity::new);
	}
}
