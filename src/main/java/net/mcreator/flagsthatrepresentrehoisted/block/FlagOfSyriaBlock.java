/*
 * Subclasses FlagBlock only to give its constructor the FlagOfSyriaBlockEntity constructor
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSyriaBlockEntity;

public class FlagOfSyriaBlock extends FlagBlock {
	public FlagOfSyriaBlock() {
		super(FlagOfSyriaBlockEntity::new);
	}
}
