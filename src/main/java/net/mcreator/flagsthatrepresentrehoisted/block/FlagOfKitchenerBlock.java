/*
 * A FlagBlock subclass whose only constructor passes the FlagOfKitchenerBlockEntity constructor
 * reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKitchenerBlockEntity;

public class FlagOfKitchenerBlock extends FlagBlock {
	public FlagOfKitchenerBlock() {
		super(FlagOfKitchenerBlockEntity::new);
	}
}
