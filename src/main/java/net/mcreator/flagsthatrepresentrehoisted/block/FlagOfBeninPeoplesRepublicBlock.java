/*
 * Subclasses FlagBlock and hands its constructor the FlagOfBeninPeoplesRepublicBlockEntity::new
 * reference, tying this block to that entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBeninPeoplesRepublicBlockEntity;

public class FlagOfBeninPeoplesRepublicBlock extends FlagBlock {
	public FlagOfBeninPeoplesRepublicBlock() {
		super(FlagOfBeninPeoplesRepublicBlockEntity::new);
	}
}
