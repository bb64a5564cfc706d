/*
 * Subclasses FlagBlock only to give its constructor the FlagOfTunisiaBlockEntity constructor
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTunisiaBlockEntity;

public class FlagOfTunisiaBlock extends FlagBlock {
	public FlagOfTunisiaBlock() {
		super(FlagOfTunisiaBlockEntity::new);
	}
}
