/*
 * Supplies FlagBlock with the FlagOfUzbekistanAirForceBlockEntity constructor; everything else is
 * inherited from FlagBlock unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUzbekistanAirForceBlockEntity;

public class FlagOfUzbekistanAirForceBlock extends FlagBlock {
	public FlagOfUzbekistanAirForceBlock() {
		super(FlagOfUzbekistanAirForceBlockEntity::new);
	}
}
