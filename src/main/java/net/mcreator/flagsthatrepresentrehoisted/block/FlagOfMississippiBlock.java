/*
 * Subclasses FlagBlock, handing it the FlagOfMississippiBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMississippiBlockEntity;

public class FlagOfMississippiBlock extends FlagBlock {
	public FlagOfMississippiBlock() {
		super(FlagOfMississippiBlockEntity::new);
	}
}
