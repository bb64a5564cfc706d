/*
 * Flag block that hands FlagBlock the ChequeredFlagBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.ChequeredFlagBlockEntity;

public class ChequeredFlagBlock extends FlagBlock {
	public ChequeredFlagBlock() {
		super(ChequeredFlagBlockEntity::new);
	}
}
