/*
 * Flag block that hands FlagBlock the FlagOfBarbudaBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBarbudaBlockEntity;

public class FlagOfBarbudaBlock extends FlagBlock {
	public FlagOfBarbudaBlock() {
		super(FlagOfBarbudaBlockEntity::new);
	}
}
