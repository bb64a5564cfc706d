/*
 * Subclasses FlagBlock and hands its constructor the
 * FlagOfBritishVirginIslandsCivilBlockEntity::new reference, so this block is tied to that entity
 * type.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBritishVirginIslandsCivilBlockEntity;

public class FlagOfBritishVirginIslandsCivilBlock extends FlagBlock {
	public FlagOfBritishVirginIslandsCivilBlock() {
		super(FlagOfBritishVirginIslandsCivilBlockEntity::new);
	}
}
