/*
 * Subclasses FlagBlock, handing it the FlagOfLihouBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfLihouBlockEntity;

public class FlagOfLihouBlock extends FlagBlock {
	public FlagOfLihouBlock() {
		super(FlagOfLihouBlockEntity::new);
	}
}
