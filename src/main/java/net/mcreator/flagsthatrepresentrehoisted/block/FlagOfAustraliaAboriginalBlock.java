/*
 * Flag block that passes the FlagOfAustraliaAboriginalBlockEntity constructor up, so FlagBlock
 * builds that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAustraliaAboriginalBlockEntity;

public class FlagOfAustraliaAboriginalBlock extends FlagBlock {
	public FlagOfAustraliaAboriginalBlock() {
		super(FlagOfAustraliaAboriginalBlockEntity::new);
	}
}
