/*
 * Flag block whose placed blocks get a FlagOfBavariaDuchyBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBavariaDuchyBlockEntity;

public class FlagOfBavariaDuchyBlock extends FlagBlock {
	public FlagOfBavariaDuchyBlock() {
		super(FlagOfBavariaDuchyBlockEntity::new);
	}
}
