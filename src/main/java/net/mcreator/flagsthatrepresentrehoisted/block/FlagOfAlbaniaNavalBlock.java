/*
 * Flag block whose placed blocks get a FlagOfAlbaniaNavalBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAlbaniaNavalBlockEntity;

public class FlagOfAlbaniaNavalBlock extends FlagBlock {
	public FlagOfAlbaniaNavalBlock() {
		super(FlagOfAlbaniaNavalBlockEntity::new);
	}
}
