/*
 * Subclasses FlagBlock and hands its constructor the FlagOfCanaryIslandsCivilBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCanaryIslandsCivilBlockEntity;

public class FlagOfCanaryIslandsCivilBlock extends FlagBlock {
	public FlagOfCanaryIslandsCivilBlock() {
		super(FlagOfCanaryIslandsCivilBlockEntity::new);
	}
}
