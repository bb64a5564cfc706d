/*
 * Supplies FlagBlock with the FlagOfVenezuelaStateBlockEntity constructor; everything else is
 * inherited from FlagBlock unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfVenezuelaStateBlockEntity;

public class FlagOfVenezuelaStateBlock extends FlagBlock {
	public FlagOfVenezuelaStateBlock() {
		super(FlagOfVenezuelaStateBlockEntity::new);
	}
}
