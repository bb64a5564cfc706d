/*
 * Flag block that hands FlagBlock the FlagOfAlaskaBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAlaskaBlockEntity;

public class FlagOfAlaskaBlock extends FlagBlock {
	public FlagOfAlaskaBlock() {
		super(FlagOfAlaskaBlockEntity::new);
	}
}
