/*
 * Subclasses FlagBlock solely to pass the FlagOfSaudiArabiaBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSaudiArabiaBlockEntity;

public class FlagOfSaudiArabiaBlock extends FlagBlock {
	public FlagOfSaudiArabiaBlock() {
		super(FlagOfSaudiArabiaBlockEntity::new);
	}
}
