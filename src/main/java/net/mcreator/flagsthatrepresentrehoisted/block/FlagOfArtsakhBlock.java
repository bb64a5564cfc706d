/*
 * Flag block that hands FlagBlock the FlagOfArtsakhBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfArtsakhBlockEntity;

public class FlagOfArtsakhBlock extends FlagBlock {
	public FlagOfArtsakhBlock() {
		super(FlagOfArtsakhBlockEntity::new);
	}
}
