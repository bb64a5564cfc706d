/*
 * Subclasses FlagBlock solely to pass the FlagOfSavoyDuchyBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSavoyDuchyBlockEntity;

public class FlagOfSavoyDuchyBlock extends FlagBlock {
	public FlagOfSavoyDuchyBlock() {
		super(FlagOfSavoyDuchyBlockEntity::new);
	}
}
