/*
 * A FlagBlock subclass whose only constructor passes the FlagOfKazakhSSR1940BlockEntity
 * constructor reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKazakhSSR1940BlockEntity;

public class FlagOfKazakhSSR1940Block extends FlagBlock {
	public FlagOfKazakhSSR1940Block() {
		super(FlagOfKazakhSSR1940BlockEntity::new);
	}
}
