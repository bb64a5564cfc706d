/*
 * Subclasses FlagBlock, passing the FlagOfKirghizSSR1940BlockEntity constructor reference to the
 * superclass and adding nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKirghizSSR1940BlockEntity;

public class FlagOfKirghizSSR1940Block extends FlagBlock {
	public FlagOfKirghizSSR1940Block() {
		super(FlagOfKirghizSSR1940BlockEntity::new);
	}
}
