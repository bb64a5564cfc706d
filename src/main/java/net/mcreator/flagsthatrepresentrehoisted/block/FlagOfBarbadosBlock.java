/*
 * Flag block whose placed blocks get a FlagOfBarbadosBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBarbadosBlockEntity;

public class FlagOfBarbadosBlock extends FlagBlock {
	public FlagOfBarbadosBlock() {
		super(FlagOfBarbadosBlockEntity::new);
	}
}
