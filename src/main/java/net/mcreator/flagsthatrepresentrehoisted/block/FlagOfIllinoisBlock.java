/*
 * A FlagBlock subclass whose only constructor passes the FlagOfIllinoisBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfIllinoisBlockEntity;

public class FlagOfIllinoisBlock extends FlagBlock {
	public FlagOfIllinoisBlock() {
		super(FlagOfIllinoisBlockEntity::new);
	}
}
