/*
 * Subclasses FlagBlock and passes it the FlagOfBohemiaDuchyBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBohemiaDuchyBlockEntity;

public class FlagOfBohemiaDuchyBlock extends FlagBlock {
	public FlagOfBohemiaDuchyBlock() {
		super(FlagOfBohemiaDuchyBlockEntity::new);
	}
}
