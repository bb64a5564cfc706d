/*
 * Subclasses FlagBlock, handing it the FlagOfKoreaUnitedBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKoreaUnitedBlockEntity;

public class FlagOfKoreaUnitedBlock extends FlagBlock {
	public FlagOfKoreaUnitedBlock() {
		super(FlagOfKoreaUnitedBlockEntity::new);
	}
}
