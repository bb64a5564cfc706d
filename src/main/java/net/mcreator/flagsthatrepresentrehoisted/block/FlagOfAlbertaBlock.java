/*
 * Flag block that hands FlagBlock the FlagOfAlbertaBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAlbertaBlockEntity;

public class FlagOfAlbertaBlock extends FlagBlock {
	public FlagOfAlbertaBlock() {
		super(FlagOfAlbertaBlockEntity::new);
	}
}
