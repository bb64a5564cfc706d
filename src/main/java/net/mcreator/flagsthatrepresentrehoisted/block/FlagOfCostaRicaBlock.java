/*
 * Subclasses FlagBlock and passes it the FlagOfCostaRicaBlockEntity::new constructor reference as
 * its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCostaRicaBlockEntity;

public class FlagOfCostaRicaBlock extends FlagBlock {
	public FlagOfCostaRicaBlock() {
		super(FlagOfCostaRicaBlockEntity::new);
	}
}
