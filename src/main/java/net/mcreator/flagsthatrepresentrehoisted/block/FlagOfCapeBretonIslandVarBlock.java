/*
 * Subclasses FlagBlock and hands its constructor the FlagOfCapeBretonIslandVarBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCapeBretonIslandVarBlockEntity;

public class FlagOfCapeBretonIslandVarBlock extends FlagBlock {
	public FlagOfCapeBretonIslandVarBlock() {
		super(FlagOfCapeBretonIslandVarBlockEntity::new);
	}
}
