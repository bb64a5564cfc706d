/*
 * Flag block that passes the FlagOfAscensionIslandBlockEntity constructor up, so FlagBlock builds
 * that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAscensionIslandBlockEntity;

public class FlagOfAscensionIslandBlock extends FlagBlock {
	public FlagOfAscensionIslandBlock() {
		super(FlagOfAscensionIslandBlockEntity::new);
	}
}
