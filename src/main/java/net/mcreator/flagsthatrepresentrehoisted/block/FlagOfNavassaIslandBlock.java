/*
 * Defines a flag block that hands FlagBlock the FlagOfNavassaIslandBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNavassaIslandBlockEntity;

public class FlagOfNavassaIslandBlock extends FlagBlock {
	public FlagOfNavassaIslandBlock() {
		super(FlagOfNavassaIslandBlockEntity::new);
	}
}
