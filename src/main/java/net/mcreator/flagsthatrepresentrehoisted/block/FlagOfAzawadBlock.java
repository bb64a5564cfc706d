/*
 * Flag block that hands FlagBlock the FlagOfAzawadBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAzawadBlockEntity;

public class FlagOfAzawadBlock extends FlagBlock {
	public FlagOfAzawadBlock() {
		super(FlagOfAzawadBlockEntity::new);
	}
}
