/*
 * Subclasses FlagBlock solely to pass the FlagOfSenegalBlockEntity constructor reference up to the
 * FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSenegalBlockEntity;

public class FlagOfSenegalBlock extends FlagBlock {
	public FlagOfSenegalBlock() {
		super(FlagOfSenegalBlockEntity::new);
	}
}
