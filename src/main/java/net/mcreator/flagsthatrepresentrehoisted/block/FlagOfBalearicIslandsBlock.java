/*
 * Flag block that passes the FlagOfBalearicIslandsBlockEntity constructor up, so FlagBlock builds
 * that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBalearicIslandsBlockEntity;

public class FlagOfBalearicIslandsBlock extends FlagBlock {
	public FlagOfBalearicIslandsBlock() {
		super(FlagOfBalearicIslandsBlockEntity::new);
	}
}
