/*
 * Passes the FlagOfVenezuelaBlockEntity constructor up to FlagBlock and adds no behaviour of its
 * own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfVenezuelaBlockEntity;

public class FlagOfVenezuelaBlock extends FlagBlock {
	public FlagOfVenezuelaBlock() {
		super(FlagOfVenezuelaBlockEntity::new);
	}
}
