/*
 * Subclasses FlagBlock, passing the FlagOfCorsicaBlockEntity::new constructor reference as the
 * sole super argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCorsicaBlockEntity;

public class FlagOfCorsicaBlock extends FlagBlock {
	public FlagOfCorsicaBlock() {
		super(FlagOfCorsicaBlockEntity::new);
	}
}
