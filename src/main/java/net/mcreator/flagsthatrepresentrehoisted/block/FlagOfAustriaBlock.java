/*
 * Flag block that hands FlagBlock the FlagOfAustriaBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAustriaBlockEntity;

public class FlagOfAustriaBlock extends FlagBlock {
	public FlagOfAustriaBlock() {
		super(FlagOfAustriaBlockEntity::new);
	}
}
