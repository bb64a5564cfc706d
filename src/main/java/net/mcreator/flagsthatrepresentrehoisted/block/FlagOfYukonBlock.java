/*
 * Hands FlagBlock the FlagOfYukonBlockEntity constructor; all other behaviour is inherited from
 * FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfYukonBlockEntity;

public class FlagOfYukonBlock extends FlagBlock {
	public FlagOfYukonBlock() {
		super(FlagOfYukonBlockEntity::new);
	}
}
