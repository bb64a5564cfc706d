/*
 * Flag block that passes the FlagOfAquitaineDuchyBlockEntity constructor up, so FlagBlock builds
 * that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAquitaineDuchyBlockEntity;

public class FlagOfAquitaineDuchyBlock extends FlagBlock {
	public FlagOfAquitaineDuchyBlock() {
		super(FlagOfAquitaineDuchyBlockEntity::new);
	}
}
