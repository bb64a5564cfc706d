/*
 * Supplies FlagBlock with the FlagOfWienerNeustadtBlockEntity constructor; everything else is
 * inherited from FlagBlock unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfWienerNeustadtBlockEntity;

public class FlagOfWienerNeustadtBlock extends FlagBlock {
	public FlagOfWienerNeustadtBlock() {
		super(FlagOfWienerNeustadtBlockEntity::new);
	}
}
