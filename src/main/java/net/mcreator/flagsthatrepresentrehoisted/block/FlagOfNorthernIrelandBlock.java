/*
 * Defines a flag block whose constructor hands FlagBlock the FlagOfNorthernIrelandBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNorthernIrelandBlockEntity;

public class FlagOfNorthernIrelandBlock extends FlagBlock {
	public FlagOfNorthernIrelandBlock() {
		super(FlagOfNorthernIrelandBlockEntity::new);
	}
}
