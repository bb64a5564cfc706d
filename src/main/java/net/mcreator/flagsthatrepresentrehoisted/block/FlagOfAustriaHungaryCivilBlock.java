/*
 * Flag block that passes the FlagOfAustriaHungaryCivilBlockEntity constructor up, so FlagBlock
 * builds that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAustriaHungaryCivilBlockEntity;

public class FlagOfAustriaHungaryCivilBlock extends FlagBlock {
	public FlagOfAustriaHungaryCivilBlock() {
		super(FlagOfAustriaHungaryCivilBlockEntity::new);
	}
}
