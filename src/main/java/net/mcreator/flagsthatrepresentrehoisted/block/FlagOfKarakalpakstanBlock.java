/*
 * Subclasses FlagBlock, passing the FlagOfKarakalpakstanBlockEntity constructor reference to the
 * superclass and adding nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKarakalpakstanBlockEntity;

public class FlagOfKarakalpakstanBlock extends FlagBlock {
	public FlagOfKarakalpakstanBlock() {
		super(FlagOfKarakalpakstanBlockEntity::new);
	}
}
