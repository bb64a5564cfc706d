/*
 * Subclasses FlagBlock and hands its constructor the
 * FlagOfBritishAntarcticTerritoryStateBlockEntity::new reference, so this block is tied to that
 * entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBritishAntarcticTerritoryStateBlockEntity;

public class FlagOfBritishAntarcticTerritoryStateBlock extends FlagBlock {
	public FlagOfBritishAntarcticTerritoryStateBlock() {
		super(FlagOfBritishAntarcticTerritoryStateBlockEntity::new);
	}
}
