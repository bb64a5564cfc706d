/*
 * A FlagBlock subclass whose only constructor passes the FlagOfHolsteinDuchyBlockEntity
 * constructor reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHolsteinDuchyBlockEntity;

public class FlagOfHolsteinDuchyBlock extends FlagBlock {
	public FlagOfHolsteinDuchyBlock() {
		super(FlagOfHolsteinDuchyBlockEntity::new);
	}
}
