/*
 * Subclasses FlagBlock solely to pass the FlagOfSintEustatiusBlockEntity constructor reference up
 * to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSintEustatiusBlockEntity;

public class FlagOfSintEustatiusBlock extends FlagBlock {
	public FlagOfSintEustatiusBlock() {
		super(FlagOfSintEustatiusBlockEntity::new);
	}
}
