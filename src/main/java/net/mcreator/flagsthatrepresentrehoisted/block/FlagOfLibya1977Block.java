/*
 * Subclasses FlagBlock, handing it the FlagOfLibya1977BlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLibya1977BlockEntity;

public class FlagOfLibya1977Block extends FlagBlock {
	public FlagOfLibya1977Block() {
		super(FlagOfLibya1977BlockEntity::new);
	}
}
