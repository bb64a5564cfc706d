/*
 * Defines a flag block whose only code passes the FlagOfNorthernIrelandUlsterBannerBlockEntity
 * constructor to FlagBlock as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNorthernIrelandUlsterBannerBlockEntity;

public class FlagOfNorthernIrelandUlsterBannerBlock extends FlagBlock {
	public FlagOfNorthernIrelandUlsterBannerBlock() {
		super(FlagOfNorthernIrelandUlsterBannerBlockEntity::new);
	}
}
