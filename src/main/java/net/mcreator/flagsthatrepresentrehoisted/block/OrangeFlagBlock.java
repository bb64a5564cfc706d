/*
 * Hands FlagBlock the OrangeFlagBlockEntity constructor; all other behaviour is inherited from
 * FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.OrangeFlagBlockEntity;

public class OrangeFlagBlock extends FlagBlock {
	public OrangeFlagBlock() {
		super(OrangeFlagBlockEntity::new);
	}
}
