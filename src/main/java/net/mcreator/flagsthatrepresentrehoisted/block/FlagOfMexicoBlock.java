/*
 * Subclasses FlagBlock, handing it the FlagOfMexicoBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMexicoBlockEntity;

public class FlagOfMexicoBlock extends FlagBlock {
	public FlagOfMexicoBlock() {
		super(FlagOfMexicoBlockEntity::new);
	}
}
