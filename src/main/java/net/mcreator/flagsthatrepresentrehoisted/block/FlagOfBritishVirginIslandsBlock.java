/*
 * Subclasses FlagBlock and hands its constructor the FlagOfBritishVirginIslandsBlockEntity::new
 * reference, tying this block to that entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBritishVirginIslandsBlockEntity;

public class FlagOfBritishVirginIslandsBlock extends FlagBlock {
	public FlagOfBritishVirginIslandsBlock() {
		super(FlagOfBritishVirginIslandsBlockEntity::new);
	}
}
