/*
 * Flag block that passes the FlagOfAfghanistanEmirate1929BlockEntity constructor up, so FlagBlock
 * builds that entity for each placement.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAfghanistanEmirate1929BlockEntity;

public class FlagOfAfghanistanEmirate1929Block extends FlagBlock {
	public FlagOfAfghanistanEmirate1929Block() {
		super(FlagOfAfghanistanEmirate1929BlockEntity::new);
	}
}
