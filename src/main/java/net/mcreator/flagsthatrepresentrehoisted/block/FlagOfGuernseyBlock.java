/*
 * A FlagBlock subclass whose only constructor passes the FlagOfGuernseyBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGuernseyBlockEntity;

public class FlagOfGuernseyBlock extends FlagBlock {
	public FlagOfGuernseyBlock() {
		super(FlagOfGuernseyBlockEntity::new);
	}
}
