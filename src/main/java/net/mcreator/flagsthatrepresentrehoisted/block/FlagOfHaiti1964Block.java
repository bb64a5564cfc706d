/*
 * A FlagBlock subclass whose only constructor passes the FlagOfHaiti1964BlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHaiti1964BlockEntity;

public class FlagOfHaiti1964Block extends FlagBlock {
	public FlagOfHaiti1964Block() {
		super(FlagOfHaiti1964BlockEntity::new);
	}
}
