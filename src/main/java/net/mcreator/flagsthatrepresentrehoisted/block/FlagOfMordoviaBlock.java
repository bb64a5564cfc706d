/*
 * Defines a flag block that hands FlagBlock the FlagOfMordoviaBlockEntity constructor as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMordoviaBlockEntity;

public class FlagOfMordoviaBlock extends FlagBlock {
	public FlagOfMordoviaBlock() {
		super(FlagOfMordoviaBlockEntity::new);
	}
}
