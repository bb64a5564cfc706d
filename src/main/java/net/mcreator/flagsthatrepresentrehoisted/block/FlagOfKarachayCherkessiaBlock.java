/*
 * Subclasses FlagBlock, passing the FlagOfKarachayCherkessiaBlockEntity constructor reference to
 * the superclass and adding nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKarachayCherkessiaBlockEntity;

public class FlagOfKarachayCherkessiaBlock extends FlagBlock {
	public FlagOfKarachayCherkessiaBlock() {
		super(FlagOfKarachayCherkessiaBlockEntity::new);
	}
}
