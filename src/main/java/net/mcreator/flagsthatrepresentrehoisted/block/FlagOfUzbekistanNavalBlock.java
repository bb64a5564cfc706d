/*
 * Supplies FlagBlock with the FlagOfUzbekistanNavalBlockEntity constructor; everything else is
 * inherited from FlagBlock unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUzbekistanNavalBlockEntity;

public class FlagOfUzbekistanNavalBlock extends FlagBlock {
	public FlagOfUzbekistanNavalBlock() {
		super(FlagOfUzbekistanNavalBlockEntity::new);
	}
}
