/*
 * Flag block that passes the FlagOfAzerbaijanSSR1922BlockEntity constructor up, so FlagBlock
 * builds that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAzerbaijanSSR1922BlockEntity;

public class FlagOfAzerbaijanSSR1922Block extends FlagBlock {
	public FlagOfAzerbaijanSSR1922Block() {
		super(FlagOfAzerbaijanSSR1922BlockEntity::new);
	}
}
