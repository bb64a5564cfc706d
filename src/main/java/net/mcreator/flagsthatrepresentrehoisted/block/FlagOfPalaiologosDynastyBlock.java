/*
 * Defines a flag block whose constructor hands FlagBlock the FlagOfPalaiologosDynastyBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPalaiologosDynastyBlockEntity;

public class FlagOfPalaiologosDynastyBlock extends FlagBlock {
	public FlagOfPalaiologosDynastyBlock() {
		super(FlagOfPalaiologosDynastyBlockEntity::new);
	}
}
