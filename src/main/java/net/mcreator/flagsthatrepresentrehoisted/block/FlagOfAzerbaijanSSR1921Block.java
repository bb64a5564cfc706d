/*
 * Flag block that passes the FlagOfAzerbaijanSSR1921BlockEntity constructor up, so FlagBlock
 * builds that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAzerbaijanSSR1921BlockEntity;

public class FlagOfAzerbaijanSSR1921Block extends FlagBlock {
	public FlagOfAzerbaijanSSR1921Block() {
		super(FlagOfAzerbaijanSSR1921BlockEntity::new);
	}
}
