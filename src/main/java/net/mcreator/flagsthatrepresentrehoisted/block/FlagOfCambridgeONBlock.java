/*
 * Subclasses FlagBlock and passes it the FlagOfCambridgeONBlockEntity::new constructor reference
 * as its only argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCambridgeONBlockEntity;

public class FlagOfCambridgeONBlock extends FlagBlock {
	public FlagOfCambridgeONBlock() {
		super(FlagOfCambridgeONBlockEntity::new);
	}
}
