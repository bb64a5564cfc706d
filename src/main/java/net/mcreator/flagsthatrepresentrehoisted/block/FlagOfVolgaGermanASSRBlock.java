/*
 * Supplies FlagBlock with the FlagOfVolgaGermanASSRBlockEntity constructor; everything else is
 * inherited from FlagBlock unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfVolgaGermanASSRBlockEntity;

public class FlagOfVolgaGermanASSRBlock extends FlagBlock {
	public FlagOfVolgaGermanASSRBlock() {
		super(FlagOfVolgaGermanASSRBlockEntity::new);
	}
}
