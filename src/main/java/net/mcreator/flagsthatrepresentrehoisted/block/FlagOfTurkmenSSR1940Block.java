/*
 * Declares a FlagBlock subclass that hands FlagOfTurkmenSSR1940BlockEntity::new to the superclass
 * and adds nothing else at all.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTurkmenSSR1940BlockEntity;

public class FlagOfTurkmenSSR1940Block extends FlagBlock {
	public FlagOfTurkmenSSR1940Block() {
		super(FlagOfTurkmenSSR1940BlockEntity::new);
	}
}
