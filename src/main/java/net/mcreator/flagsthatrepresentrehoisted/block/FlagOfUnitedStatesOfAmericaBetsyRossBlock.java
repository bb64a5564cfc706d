/*
 * Extends FlagBlock, supplying only the FlagOfUnitedStatesOfAmericaBetsyRossBlockEntity
 * constructor reference through its super call, with no other fields or methods.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUnitedStatesOfAmericaBetsyRossBlockEntity;

public class FlagOfUnitedStatesOfAmericaBetsyRossBlock extends FlagBlock {
	public FlagOfUnitedStatesOfAmericaBetsyRossBlock() {
		super(FlagOfUnitedStatesOfAmericaBetsyRossBlockEntity::new);
	}
}
