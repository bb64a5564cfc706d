/*
 * Subclasses FlagBlock and hands its constructor the FlagOfCourlandGovernorateBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCourlandGovernorateBlockEntity;

public class FlagOfCourlandGovernorateBlock extends FlagBlock {
	public FlagOfCourlandGovernorateBlock() {
		super(FlagOfCourlandGovernorateBlockEntity::new);
	}
}
