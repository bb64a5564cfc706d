/*
 * Hands FlagBlock the FlagOfZambiaBlockEntity constructor; all other behaviour is inherited from
 * FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfZambiaBlockEntity;

public class FlagOfZambiaBlock extends FlagBlock {
	public FlagOfZambiaBlock() {
		super(FlagOfZambiaBlockEntity::new);
	}
}
