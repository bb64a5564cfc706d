/*
 * Passes the FlagOfWesternCanadaBlockEntity constructor up to FlagBlock and adds no behaviour of
 * its own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfWesternCanadaBlockEntity;

public class FlagOfWesternCanadaBlock extends FlagBlock {
	public FlagOfWesternCanadaBlock() {
		super(FlagOfWesternCanadaBlockEntity::new);
	}
}
