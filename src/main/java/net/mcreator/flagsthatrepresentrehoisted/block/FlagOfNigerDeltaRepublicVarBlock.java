/*
 * Defines a flag block whose only code hands FlagBlock the FlagOfNigerDeltaRepublicVarBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNigerDeltaRepublicVarBlockEntity;

public class FlagOfNigerDeltaRepublicVarBlock extends FlagBlock {
	public FlagOfNigerDeltaRepublicVarBlock() {
		super(FlagOfNigerDeltaRepublicVarBlockEntity::new);
	}
}
