/*
 * Subclasses FlagBlock solely to pass the FlagOfSaxeMeiningenDuchyBlockEntity constructor
 * reference up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSaxeMeiningenDuchyBlockEntity;

public class FlagOfSaxeMeiningenDuchyBlock extends FlagBlock {
	public FlagOfSaxeMeiningenDuchyBlock() {
		super(FlagOfSaxeMeiningenDuchyBlockEntity::new);
	}
}
