/*
 * Subclasses FlagBlock solely to pass the FlagOfReginaBlockEntity constructor reference up to the
 * FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfReginaBlockEntity;

public class FlagOfReginaBlock extends FlagBlock {
	public FlagOfReginaBlock() {
		super(FlagOfReginaBlockEntity::new);
	}
}
