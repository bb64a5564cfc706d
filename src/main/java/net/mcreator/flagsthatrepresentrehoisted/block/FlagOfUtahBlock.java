/*
 * Hands FlagBlock the FlagOfUtahBlockEntity constructor; all other behaviour is inherited from
 * FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUtahBlockEntity;

public class FlagOfUtahBlock extends FlagBlock {
	public FlagOfUtahBlock() {
		super(FlagOfUtahBlockEntity::new);
	}
}
