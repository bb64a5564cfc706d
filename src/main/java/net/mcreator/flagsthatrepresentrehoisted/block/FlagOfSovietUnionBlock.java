/*
 * Subclasses FlagBlock solely to pass the FlagOfSovietUnionBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSovietUnionBlockEntity;

public class FlagOfSovietUnionBlock extends FlagBlock {
	public FlagOfSovietUnionBlock() {
		super(FlagOfSovietUnionBlockEntity::new);
	}
}
