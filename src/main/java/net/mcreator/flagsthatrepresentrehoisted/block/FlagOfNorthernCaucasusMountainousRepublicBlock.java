/*
 * Defines a flag block whose only code passes the
 * FlagOfNorthernCaucasusMountainousRepublicBlockEntity constructor up to FlagBlock as a method
 * reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNorthernCaucasusMountainousRepublicBlockEntity;

public class FlagOfNorthernCaucasusMountainousRepublicBlock extends FlagBlock {
	public FlagOfNorthernCaucasusMountainousRepublicBlock() {
		super(FlagOfNorthernCaucasusMountainousRepublicBlockEntity::new);
	}
}
