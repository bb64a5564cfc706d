/*
 * Subclasses FlagBlock, passing the FlagOfKazakhstanNavalJackBlockEntity constructor reference to
 * the superclass and adding nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKazakhstanNavalJackBlockEntity;

public class FlagOfKazakhstanNavalJackBlock extends FlagBlock {
	public FlagOfKazakhstanNavalJackBlock() {
		super(FlagOfKazakhstanNavalJackBlockEntity::new);
	}
}
