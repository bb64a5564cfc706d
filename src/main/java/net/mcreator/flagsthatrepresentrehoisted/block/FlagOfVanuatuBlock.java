/*
 * Hands FlagBlock the FlagOfVanuatuBlockEntity constructor; all other behaviour is inherited from
 * FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfVanuatuBlockEntity;

public class FlagOfVanuatuBlock extends FlagBlock {
	public FlagOfVanuatuBlock() {
		super(FlagOfVanuatuBlockEntity::new);
	}
}
