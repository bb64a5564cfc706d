/*
 * Hands FlagBlock the LightBlueFlagBlockEntity constructor; all other behaviour is inherited from
 * FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.LightBlueFlagBlockEntity;

public class LightBlueFlagBlock extends FlagBlock {
	public LightBlueFlagBlock() {
		super(LightBlueFlagBlockEntity::new);
	}
}
