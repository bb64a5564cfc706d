/*
 * Subclasses FlagBlock solely to pass the FlagOfSolomonIslandsBlockEntity constructor reference up
 * to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSolomonIslandsBlockEntity;

public class FlagOfSolomonIslandsBlock extends FlagBlock {
	public FlagOfSolomonIslandsBlock() {
		super(FlagOfSolomonIslandsBlockEntity::new);
	}
}
