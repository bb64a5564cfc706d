/*
 * Subclasses FlagBlock, passing the FlagOfIkariaFreeStateBlockEntity constructor reference to the
 * superclass and adding nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIkariaFreeStateBlockEntity;

public class FlagOfIkariaFreeStateBlock extends FlagBlock {
	public FlagOfIkariaFreeStateBlock() {
		super(FlagOfIkariaFreeStateBlockEntity::new);
	}
}
