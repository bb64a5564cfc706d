/*
 * Flag block that passes the FlagOfAkrotiriAndDhekeliaBlockEntity constructor up, so FlagBlock
 * builds that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAkrotiriAndDhekeliaBlockEntity;

public class FlagOfAkrotiriAndDhekeliaBlock extends FlagBlock {
	public FlagOfAkrotiriAndDhekeliaBlock() {
		super(FlagOfAkrotiriAndDhekeliaBlockEntity::new);
	}
}
