/*
 * Hands FlagBlock the LightGreyFlagBlockEntity constructor; all other behaviour is inherited from
 * FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.LightGreyFlagBlockEntity;

public class LightGreyFlagBlock extends FlagBlock {
	public LightGreyFlagBlock() {
		super(LightGreyFlagBlockEntity::new);
	}
}
