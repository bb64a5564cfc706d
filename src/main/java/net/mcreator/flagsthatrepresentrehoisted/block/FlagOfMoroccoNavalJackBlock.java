/*
 * Defines a flag block whose constructor hands FlagBlock the FlagOfMoroccoNavalJackBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMoroccoNavalJackBlockEntity;

public class FlagOfMoroccoNavalJackBlock extends FlagBlock {
	public FlagOfMoroccoNavalJackBlock() {
		super(FlagOfMoroccoNavalJackBlockEntity::new);
	}
}
