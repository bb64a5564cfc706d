/*
 * Subclasses FlagBlock solely to pass the FlagOfRepublikaSrpskaBlockEntity constructor reference
 * up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRepublikaSrpskaBlockEntity;

public class FlagOfRepublikaSrpskaBlock extends FlagBlock {
	public FlagOfRepublikaSrpskaBlock() {
		super(FlagOfRepublikaSrpskaBlockEntity::new);
	}
}
