/*
 * Subclasses FlagBlock, handing it the FlagOfMonacoStateBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMonacoStateBlockEntity;

public class FlagOfMonacoStateBlock extends FlagBlock {
	public FlagOfMonacoStateBlock() {
		super(FlagOfMonacoStateBlockEntity::new);
	}
}
