/*
 * Subclasses FlagBlock, handing it the FlagOfKosovoBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKosovoBlockEntity;

public class FlagOfKosovoBlock extends FlagBlock {
	public FlagOfKosovoBlock() {
		super(FlagOfKosovoBlockEntity::new);
	}
}
