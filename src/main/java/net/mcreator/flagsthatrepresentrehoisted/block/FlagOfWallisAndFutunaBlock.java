/*
 * Supplies FlagBlock with the FlagOfWallisAndFutunaBlockEntity constructor; everything else is
 * inherited from FlagBlock unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfWallisAndFutunaBlockEntity;

public class FlagOfWallisAndFutunaBlock extends FlagBlock {
	public FlagOfWallisAndFutunaBlock() {
		super(FlagOfWallisAndFutunaBlockEntity::new);
	}
}
