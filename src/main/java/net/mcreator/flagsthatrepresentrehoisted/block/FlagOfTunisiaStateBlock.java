/*
 * Subclasses FlagBlock only to give its constructor the FlagOfTunisiaStateBlockEntity constructor
 * reference, nothing more.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTunisiaStateBlockEntity;

public class FlagOfTunisiaStateBlock extends FlagBlock {
	public FlagOfTunisiaStateBlock() {
		super(FlagOfTunisiaStateBlockEntity::new);
	}
}
