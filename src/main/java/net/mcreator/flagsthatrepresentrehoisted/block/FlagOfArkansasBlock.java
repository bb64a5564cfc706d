/*
 * Flag block whose placed blocks get a FlagOfArkansasBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfArkansasBlockEntity;

public class FlagOfArkansasBlock extends FlagBlock {
	public FlagOfArkansasBlock() {
		super(FlagOfArkansasBlockEntity::new);
	}
}
