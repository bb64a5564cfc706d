/*
 * Subclasses FlagBlock and hands its constructor the
 * FlagOfBritishAntarcticTerritoryBlockEntity::new reference, so this block is tied to that entity
 * type.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBritishAntarcticTerritoryBlockEntity;

public class FlagOfBritishAntarcticTerritoryBlock extends FlagBlock {
	public FlagOfBritishAntarcticTerritoryBlock() {
		super(FlagOfBritishAntarcticTerritoryBlockEntity::new);
	}
}
