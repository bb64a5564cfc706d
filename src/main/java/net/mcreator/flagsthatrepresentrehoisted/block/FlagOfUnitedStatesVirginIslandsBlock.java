/*
 * Extends FlagBlock, supplying only the FlagOfUnitedStatesVirginIslandsBlockEntity constructor
 * reference through its super call, with no other fields or methods.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUnitedStatesVirginIslandsBlockEntity;

public class FlagOfUnitedStatesVirginIslandsBlock extends FlagBlock {
	public FlagOfUnitedStatesVirginIslandsBlock() {
		super(FlagOfUnitedStatesVirginIslandsBlockEntity::new);
	}
}
