/*
 * Subclasses FlagBlock and hands its constructor the FlagOfBulgariaPeoplesRepublicBlockEntity::new
 * reference, tying this block to that entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBulgariaPeoplesRepublicBlockEntity;

public class FlagOfBulgariaPeoplesRepublicBlock extends FlagBlock {
	public FlagOfBulgariaPeoplesRepublicBlock() {
		super(FlagOfBulgariaPeoplesRepublicBlockEntity::new);
	}
}
