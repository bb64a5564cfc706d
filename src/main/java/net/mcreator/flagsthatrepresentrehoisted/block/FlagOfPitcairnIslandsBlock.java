/*
 * Defines a flag block whose constructor hands FlagBlock the FlagOfPitcairnIslandsBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPitcairnIslandsBlockEntity;

public class FlagOfPitcairnIslandsBlock extends FlagBlock {
	public FlagOfPitcairnIslandsBlock() {
		super(FlagOfPitcairnIslandsBlockEntity::new);
	}
}
