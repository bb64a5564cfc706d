/*
 * Subclasses FlagBlock, handing it the FlagOfLesothoBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLesothoBlockEntity;

public class FlagOfLesothoBlock extends FlagBlock {
	public FlagOfLesothoBlock() {
		super(FlagOfLesothoBlockEntity::new);
	}
}
