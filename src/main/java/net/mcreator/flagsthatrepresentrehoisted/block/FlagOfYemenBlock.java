/*
 * Hands FlagBlock the FlagOfYemenBlockEntity constructor; all other behaviour is inherited from
 * FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfYemenBlockEntity;

public class FlagOfYemenBlock extends FlagBlock {
	public FlagOfYemenBlock() {
		super(FlagOfYemenBlockEntity::new);
	}
}
