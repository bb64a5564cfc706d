/*
 * A FlagBlock subclass whose only constructor passes the FlagOfIndiaAirForceBlockEntity
 * constructor reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIndiaAirForceBlockEntity;

public class FlagOfIndiaAirForceBlock extends FlagBlock {
	public FlagOfIndiaAirForceBlock() {
		super(FlagOfIndiaAirForceBlockEntity::new);
	}
}
