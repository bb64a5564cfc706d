/*
 * Flag block that hands FlagBlock the BrownFlagBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.BrownFlagBlockEntity;

public class BrownFlagBlock extends FlagBlock {
	public BrownFlagBlock() {
		super(BrownFlagBlockEntity::new);
	}
}
