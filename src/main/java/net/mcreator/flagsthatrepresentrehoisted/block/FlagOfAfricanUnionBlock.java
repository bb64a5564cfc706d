/*
 * Flag block whose placed blocks get a FlagOfAfricanUnionBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAfricanUnionBlockEntity;

public class FlagOfAfricanUnionBlock extends FlagBlock {
	public FlagOfAfricanUnionBlock() {
		super(FlagOfAfricanUnionBlockEntity::new);
	}
}
