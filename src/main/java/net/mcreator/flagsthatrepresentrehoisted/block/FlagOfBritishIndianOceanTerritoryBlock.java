/*
 * Subclasses FlagBlock and hands its constructor the
 * FlagOfBritishIndianOceanTerritoryBlockEntity::new reference, so this block is tied to that
 * entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBritishIndianOceanTerritoryBlockEntity;

public class FlagOfBritishIndianOceanTerritoryBlock extends FlagBlock {
	public FlagOfBritishIndianOceanTerritoryBlock() {
		super(FlagOfBritishIndianOceanTerritoryBlockEntity::new);
	}
}
