/*
 * Flag block that passes the FlagOfBadenGrandDuchyBlockEntity constructor up, so FlagBlock builds
 * that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBadenGrandDuchyBlockEntity;

public class FlagOfBadenGrandDuchyBlock extends FlagBlock {
	public FlagOfBadenGrandDuchyBlock() {
		super(FlagOfBadenGrandDuchyBlockEntity::new);
	}
}
