/*
 * Subclasses FlagBlock, handing it the FlagOfMonacoBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMonacoBlockEntity;

public class FlagOfMonacoBlock extends FlagBlock {
	public FlagOfMonacoBlock() {
		super(FlagOfMonacoBlockEntity::new);
	}
}
