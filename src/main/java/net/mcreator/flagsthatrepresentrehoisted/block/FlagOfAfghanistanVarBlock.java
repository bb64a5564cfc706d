/*
 * Flag block that passes the FlagOfAfghanistanVarBlockEntity constructor up, so FlagBlock builds
 * that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAfghanistanVarBlockEntity;

public class FlagOfAfghanistanVarBlock extends FlagBlock {
	public FlagOfAfghanistanVarBlock() {
		super(FlagOfAfghanistanVarBlockEntity::new);
	}
}
