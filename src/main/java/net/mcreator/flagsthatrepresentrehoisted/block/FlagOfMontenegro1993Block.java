/*
 * Subclasses FlagBlock, handing it the FlagOfMontenegro1993BlockEntity constructor reference as
 * this block's entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMontenegro1993BlockEntity;

public class FlagOfMontenegro1993Block extends FlagBlock {
	public FlagOfMontenegro1993Block() {
		super(FlagOfMontenegro1993BlockEntity::new);
	}
}
