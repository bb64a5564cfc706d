/*
 * A FlagBlock subclass whose only constructor hands FlagBlock the FlagOfIowaBlockEntity
 * constructor reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIowaBlockEntity;

public class FlagOfIowaBlock extends FlagBlock {
	public FlagOfIowaBlock() {
		super(FlagOfIowaBlockEntity::new);
	}
}
