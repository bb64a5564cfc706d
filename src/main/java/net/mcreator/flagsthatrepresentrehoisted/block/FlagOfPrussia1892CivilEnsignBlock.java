/*
 * Subclasses FlagBlock solely to pass the FlagOfPrussia1892CivilEnsignBlockEntity constructor
 * reference up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPrussia1892CivilEnsignBlockEntity;

public class FlagOfPrussia1892CivilEnsignBlock extends FlagBlock {
	public FlagOfPrussia1892CivilEnsignBlock() {
		super(FlagOfPrussia1892CivilEnsignBlockEntity::new);
	}
}
