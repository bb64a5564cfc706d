/*
 * Flag block whose placed blocks get a FlagOfAnguillaVarBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAnguillaVarBlockEntity;

public class FlagOfAnguillaVarBlock extends FlagBlock {
	public FlagOfAnguillaVarBlock() {
		super(FlagOfAnguillaVarBlockEntity::new);
	}
}
