/*
 * Defines a flag block that passes FlagOfSwedenNorwaySwedenBlockEntity::new to FlagBlock's
 * constructor and declares nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSwedenNorwaySwedenBlockEntity;

public class FlagOfSwedenNorwaySwedenBlock extends FlagBlock {
	public FlagOfSwedenNorwaySwedenBlock() {
		super(FlagOfSwedenNorwaySwedenBlockEntity::new);
	}
}
