/*
 * Extends FlagBlock, supplying only the FlagOfUnitedStatesOfAmericaBlockEntity constructor
 * reference through super, with no other fields or methods.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUnitedStatesOfAmericaBlockEntity;

public class FlagOfUnitedStatesOfAmericaBlock extends FlagBlock {
	public FlagOfUnitedStatesOfAmericaBlock() {
		super(FlagOfUnitedStatesOfAmericaBlockEntity::new);
	}
}
