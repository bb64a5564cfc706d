/*
 * Subclasses FlagBlock and passes it the FlagOfCaboVerdeBlockEntity::new constructor reference as
 * its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCaboVerdeBlockEntity;

public class FlagOfCaboVerdeBlock extends FlagBlock {
	public FlagOfCaboVerdeBlock() {
		super(FlagOfCaboVerdeBlockEntity::new);
	}
}
