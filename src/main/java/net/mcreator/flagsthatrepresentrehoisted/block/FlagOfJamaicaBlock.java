/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfJamaicaBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfJamaicaBlockEntity;

public class FlagOfJamaicaBlock extends FlagBlock {
	public FlagOfJamaicaBlock() {
		super(FlagOfJamaicaBlockEntity::new);
	}
}
