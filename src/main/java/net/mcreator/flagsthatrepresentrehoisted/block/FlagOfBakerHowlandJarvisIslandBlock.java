/*
 * Flag block that passes the FlagOfBakerHowlandJarvisIslandBlockEntity constructor up, so
 * FlagBlock builds that entity for each placement.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBakerHowlandJarvisIslandBlockEntity;

public class FlagOfBakerHowlandJarvisIslandBlock extends FlagBlock {
	public FlagOfBakerHowlandJarvisIslandBlock() {
		super(FlagOfBakerHowlandJarvisIslandBlockEntity::new);
	}
}
