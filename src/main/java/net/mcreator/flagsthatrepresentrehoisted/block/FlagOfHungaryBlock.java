/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfHungaryBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHungaryBlockEntity;

public class FlagOfHungaryBlock extends FlagBlock {
	public FlagOfHungaryBlock() {
		super(FlagOfHungaryBlockEntity::new);
	}
}
