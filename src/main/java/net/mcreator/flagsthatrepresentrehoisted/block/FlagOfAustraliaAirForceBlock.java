/*
 * Flag block that passes the FlagOfAustraliaAirForceBlockEntity constructor up, so FlagBlock
 * builds that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAustraliaAirForceBlockEntity;

public class FlagOfAustraliaAirForceBlock extends FlagBlock {
	public FlagOfAustraliaAirForceBlock() {
		super(FlagOfAustraliaAirForceBlockEntity::new);
	}
}
