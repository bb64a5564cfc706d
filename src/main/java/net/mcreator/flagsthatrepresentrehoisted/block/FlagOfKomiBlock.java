/*
 * Subclasses FlagBlock, handing it the FlagOfKomiBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKomiBlockEntity;

public class FlagOfKomiBlock extends FlagBlock {
	public FlagOfKomiBlock() {
		super(FlagOfKomiBlockEntity::new);
	}
}
