/*
 * Subclasses FlagBlock, passing the FlagOfCanadaBlockEntity::new constructor reference as the sole
 * super argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCanadaBlockEntity;

public class FlagOfCanadaBlock extends FlagBlock {
	public FlagOfCanadaBlock() {
		super(FlagOfCanadaBlockEntity::new);
	}
}
