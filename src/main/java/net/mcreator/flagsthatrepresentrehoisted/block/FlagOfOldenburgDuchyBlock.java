/*
 * Defines a flag block whose constructor hands FlagBlock the FlagOfOldenburgDuchyBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfOldenburgDuchyBlockEntity;

public class FlagOfOldenburgDuchyBlock extends FlagBlock {
	public FlagOfOldenburgDuchyBlock() {
		super(FlagOfOldenburgDuchyBlockEntity::new);
	}
}
