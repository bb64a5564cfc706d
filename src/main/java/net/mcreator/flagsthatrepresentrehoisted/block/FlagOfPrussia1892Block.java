/*
 * Subclasses FlagBlock solely to pass the FlagOfPrussia1892BlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPrussia1892BlockEntity;

public class FlagOfPrussia1892Block extends FlagBlock {
	public FlagOfPrussia1892Block() {
		super(FlagOfPrussia1892BlockEntity::new);
	}
}
