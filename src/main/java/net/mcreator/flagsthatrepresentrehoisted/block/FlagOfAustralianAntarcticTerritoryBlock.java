/*
 * Flag block that passes the FlagOfAustralianAntarcticTerritoryBlockEntity constructor up, so
 * FlagBlock builds that entity for each placed block.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAustralianAntarcticTerritoryBlockEntity;

public class FlagOfAustralianAntarcticTerritoryBlock extends FlagBlock {
	public FlagOfAustralianAntarcticTerritoryBlock() {
		super(FlagOfAustralianAntarcticTerritoryBlockEntity::new);
	}
}
