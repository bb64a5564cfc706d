/*
 * Flag block that passes the FlagOfAustriaHungaryBlockEntity constructor up, so FlagBlock builds
 * that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAustriaHungaryBlockEntity;

public class FlagOfAustriaHungaryBlock extends FlagBlock {
	public FlagOfAustriaHungaryBlock() {
		super(FlagOfAustriaHungaryBlockEntity::new);
	}
}
