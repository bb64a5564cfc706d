/*
 * Subclasses FlagBlock, handing it the FlagOfMichiganBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMichiganBlockEntity;

public class FlagOfMichiganBlock extends FlagBlock {
	public FlagOfMichiganBlock() {
		super(FlagOfMichiganBlockEntity::new);
	}
}
