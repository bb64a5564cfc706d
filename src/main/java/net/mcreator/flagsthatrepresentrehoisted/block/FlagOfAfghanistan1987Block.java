/*
 * Flag block that passes the FlagOfAfghanistan1987BlockEntity constructor up, so FlagBlock builds
 * that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAfghanistan1987BlockEntity;

public class FlagOfAfghanistan1987Block extends FlagBlock {
	public FlagOfAfghanistan1987Block() {
		super(FlagOfAfghanistan1987BlockEntity::new);
	}
}
