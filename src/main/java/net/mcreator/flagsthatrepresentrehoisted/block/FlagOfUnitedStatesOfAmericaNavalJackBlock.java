/*
 * Extends FlagBlock, supplying only the FlagOfUnitedStatesOfAmericaNavalJackBlockEntity
 * constructor reference through its super call, with no other fields or methods.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUnitedStatesOfAmericaNavalJackBlockEntity;

public class FlagOfUnitedStatesOfAmericaNavalJackBlock extends FlagBlock {
	public FlagOfUnitedStatesOfAmericaNavalJackBlock() {
		super(FlagOfUnitedStatesOfAmericaNavalJackBlockEntity::new);
	}
}
