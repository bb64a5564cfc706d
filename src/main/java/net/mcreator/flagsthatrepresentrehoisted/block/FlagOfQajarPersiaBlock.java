/*
 * Subclasses FlagBlock solely to pass the FlagOfQajarPersiaBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfQajarPersiaBlockEntity;

public class FlagOfQajarPersiaBlock extends FlagBlock {
	public FlagOfQajarPersiaBlock() {
		super(FlagOfQajarPersiaBlockEntity::new);
	}
}
