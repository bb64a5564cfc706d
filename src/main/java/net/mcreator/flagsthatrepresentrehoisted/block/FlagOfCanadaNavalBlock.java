/*
 * Subclasses FlagBlock and passes it the FlagOfCanadaNavalBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCanadaNavalBlockEntity;

public class FlagOfCanadaNavalBlock extends FlagBlock {
	public FlagOfCanadaNavalBlock() {
		super(FlagOfCanadaNavalBlockEntity::new);
	}
}
