/*
 * Defines a flag block whose constructor hands FlagBlock the FlagOfNigerDeltaRepublicBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNigerDeltaRepublicBlockEntity;

public class FlagOfNigerDeltaRepublicBlock extends FlagBlock {
	public FlagOfNigerDeltaRepublicBlock() {
		super(FlagOfNigerDeltaRepublicBlockEntity::new);
	}
}
