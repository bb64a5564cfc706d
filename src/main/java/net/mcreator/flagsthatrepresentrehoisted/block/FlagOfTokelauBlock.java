/*
 * Subclasses FlagBlock only to give its constructor the FlagOfTokelauBlockEntity constructor
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTokelauBlockEntity;

public class FlagOfTokelauBlock extends FlagBlock {
	public FlagOfTokelauBlock() {
		super(FlagOfTokelauBlockEntity::new);
	}
}
