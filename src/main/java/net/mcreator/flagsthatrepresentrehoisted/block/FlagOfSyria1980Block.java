/*
 * Subclasses FlagBlock only to give its constructor the FlagOfSyria1980BlockEntity constructor
 * reference, nothing more.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSyria1980BlockEntity;

public class FlagOfSyria1980Block extends FlagBlock {
	public FlagOfSyria1980Block() {
		super(FlagOfSyria1980BlockEntity::new);
	}
}
