/*
 * Subclasses FlagBlock, passing the FlagOfJabalShammarEmirateBlockEntity constructor reference to
 * the superclass and adding nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfJabalShammarEmirateBlockEntity;

public class FlagOfJabalShammarEmirateBlock extends FlagBlock {
	public FlagOfJabalShammarEmirateBlock() {
		super(FlagOfJabalShammarEmirateBlockEntity::new);
	}
}
