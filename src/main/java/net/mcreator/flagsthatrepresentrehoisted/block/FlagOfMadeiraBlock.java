/*
 * Subclasses FlagBlock, handing it the FlagOfMadeiraBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMadeiraBlockEntity;

public class FlagOfMadeiraBlock extends FlagBlock {
	public FlagOfMadeiraBlock() {
		super(FlagOfMadeiraBlockEntity::new);
	}
}
