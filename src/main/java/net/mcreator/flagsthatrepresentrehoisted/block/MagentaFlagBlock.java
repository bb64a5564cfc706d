/*
 * Hands FlagBlock the MagentaFlagBlockEntity constructor; all other behaviour is inherited from
 * FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.MagentaFlagBlockEntity;

public class MagentaFlagBlock extends FlagBlock {
	public MagentaFlagBlock() {
		super(MagentaFlagBlockEntity::new);
	}
}
