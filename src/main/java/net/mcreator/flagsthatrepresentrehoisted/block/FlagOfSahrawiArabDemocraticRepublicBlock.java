/*
 * Subclasses FlagBlock solely to pass the FlagOfSahrawiArabDemocraticRepublicBlockEntity
 * constructor reference up to the FlagBlock constructor, with no overrides of its own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSahrawiArabDemocraticRepublicBlockEntity;

public class FlagOfSahrawiArabDemocraticRepublicBlock extends FlagBlock {
	public FlagOfSahrawiArabDemocraticRepublicBlock() {
		super(FlagOfSahrawiArabDemocraticRepublicBlockEntity::new);
	}
}
