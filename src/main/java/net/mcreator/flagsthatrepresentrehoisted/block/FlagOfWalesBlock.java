/*
 * Hands FlagBlock the FlagOfWalesBlockEntity constructor; all other behaviour is inherited from
 * FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfWalesBlockEntity;

public class FlagOfWalesBlock extends FlagBlock {
	public FlagOfWalesBlock() {
		super(FlagOfWalesBlockEntity::new);
	}
}
