/*
 * Flag block whose placed blocks get a FlagOfAjmanDubaiBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAjmanDubaiBlockEntity;

public class FlagOfAjmanDubaiBlock extends FlagBlock {
	public FlagOfAjmanDubaiBlock() {
		super(FlagOfAjmanDubaiBlockEntity::new);
	}
}
