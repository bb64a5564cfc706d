/*
 * Subclasses FlagBlock only to give its constructor the FlagOfTurkestanAutonomyBlockEntity
 * constructor reference, and nothing more.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTurkestanAutonomyBlockEntity;

public class FlagOfTurkestanAutonomyBlock extends FlagBlock {
	public FlagOfTurkestanAutonomyBlock() {
		super(FlagOfTurkestanAutonomyBlockEntity::new);
	}
}
