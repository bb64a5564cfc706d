/*
 * Flag block whose placed blocks get a FlagOfAnguillaBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAnguillaBlockEntity;

public class FlagOfAnguillaBlock extends FlagBlock {
	public FlagOfAnguillaBlock() {
		super(FlagOfAnguillaBlockEntity::new);
	}
}
