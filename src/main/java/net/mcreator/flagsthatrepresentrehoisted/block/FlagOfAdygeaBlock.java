/*
 * Flag block that hands FlagBlock the FlagOfAdygeaBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAdygeaBlockEntity;

public class FlagOfAdygeaBlock extends FlagBlock {
	public FlagOfAdygeaBlock() {
		super(FlagOfAdygeaBlockEntity::new);
	}
}
