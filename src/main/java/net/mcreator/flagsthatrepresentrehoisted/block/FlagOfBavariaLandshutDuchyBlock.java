/*
 * Flag block that passes the FlagOfBavariaLandshutDuchyBlockEntity constructor up, so FlagBlock
 * builds that entity for each placement.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBavariaLandshutDuchyBlockEntity;

public class FlagOfBavariaLandshutDuchyBlock extends FlagBlock {
	public FlagOfBavariaLandshutDuchyBlock() {
		super(FlagOfBavariaLandshutDuchyBlockEntity::new);
	}
}
