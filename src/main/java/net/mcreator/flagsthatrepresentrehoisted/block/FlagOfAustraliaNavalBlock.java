/*
 * Flag block that passes the FlagOfAustraliaNavalBlockEntity constructor up, so FlagBlock builds
 * that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAustraliaNavalBlockEntity;

public class FlagOfAustraliaNavalBlock extends FlagBlock {
	public FlagOfAustraliaNavalBlock() {
		super(FlagOfAustraliaNavalBlockEntity::new);
	}
}
