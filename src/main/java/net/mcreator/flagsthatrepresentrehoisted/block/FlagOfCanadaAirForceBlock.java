/*
 * Subclasses FlagBlock and hands its constructor the FlagOfCanadaAirForceBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCanadaAirForceBlockEntity;

public class FlagOfCanadaAirForceBlock extends FlagBlock {
	public FlagOfCanadaAirForceBlock() {
		super(FlagOfCanadaAirForceBlockEntity::new);
	}
}
