/*
 * Subclasses FlagBlock, passing the FlagOfIkariaFreeStateVarBlockEntity constructor reference to
 * the superclass and adding nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIkariaFreeStateVarBlockEntity;

public class FlagOfIkariaFreeStateVarBlock extends FlagBlock {
	public FlagOfIkariaFreeStateVarBlock() {
		super(FlagOfIkariaFreeStateVarBlockEntity::new);
	}
}
