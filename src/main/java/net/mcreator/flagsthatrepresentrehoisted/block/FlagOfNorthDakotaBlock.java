/*
 * Defines a flag block that hands FlagBlock the FlagOfNorthDakotaBlockEntity constructor as a
 * method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNorthDakotaBlockEntity;

public class FlagOfNorthDakotaBlock extends FlagBlock {
	public FlagOfNorthDakotaBlock() {
		super(FlagOfNorthDakotaBlockEntity::new);
	}
}
