/*
 * Subclasses FlagBlock and hands its constructor the FlagOfCaymanIslandsCivilBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCaymanIslandsCivilBlockEntity;

public class FlagOfCaymanIslandsCivilBlock extends FlagBlock {
	public FlagOfCaymanIslandsCivilBlock() {
		super(FlagOfCaymanIslandsCivilBlockEntity::new);
	}
}
