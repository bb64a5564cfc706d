/*
 * Subclasses FlagBlock solely to pass the FlagOfRapaNuiBlockEntity constructor reference up to the
 * FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRapaNuiBlockEntity;

public class FlagOfRapaNuiBlock extends FlagBlock {
	public FlagOfRapaNuiBlock() {
		super(FlagOfRapaNuiBlockEntity::new);
	}
}
