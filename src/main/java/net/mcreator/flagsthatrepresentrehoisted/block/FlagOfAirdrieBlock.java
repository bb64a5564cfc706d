/*
 * Flag block that hands FlagBlock the FlagOfAirdrieBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAirdrieBlockEntity;

public class FlagOfAirdrieBlock extends FlagBlock {
	public FlagOfAirdrieBlock() {
		super(FlagOfAirdrieBlockEntity::new);
	}
}
