/*
 * Hands FlagBlock the FlagOfVermontBlockEntity constructor; all other behaviour is inherited from
 * FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfVermontBlockEntity;

public class FlagOfVermontBlock extends FlagBlock {
	public FlagOfVermontBlock() {
		super(FlagOfVermontBlockEntity::new);
	}
}
