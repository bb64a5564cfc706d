/*
 * Subclasses FlagBlock solely to pass the FlagOfRasAlKhaimahBlockEntity constructor reference up
 * to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRasAlKhaimahBlockEntity;

public class FlagOfRasAlKhaimahBlock extends FlagBlock {
	public FlagOfRasAlKhaimahBlock() {
		super(FlagOfRasAlKhaimahBlockEntity::new);
	}
}
