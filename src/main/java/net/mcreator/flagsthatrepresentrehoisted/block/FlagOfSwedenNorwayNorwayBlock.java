/*
 * Defines a flag block that passes FlagOfSwedenNorwayNorwayBlockEntity::new to FlagBlock's
 * constructor and declares nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSwedenNorwayNorwayBlockEntity;

public class FlagOfSwedenNorwayNorwayBlock extends FlagBlock {
	public FlagOfSwedenNorwayNorwayBlock() {
		super(FlagOfSwedenNorwayNorwayBlockEntity::new);
	}
}
