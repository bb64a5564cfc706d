/*
 * Flag block whose placed blocks get a FlagOfAbkhaziaBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAbkhaziaBlockEntity;

public class FlagOfAbkhaziaBlock extends FlagBlock {
	public FlagOfAbkhaziaBlock() {
		super(FlagOfAbkhaziaBlockEntity::new);
	}
}
