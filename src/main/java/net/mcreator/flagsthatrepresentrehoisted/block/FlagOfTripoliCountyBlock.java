/*
 * Extends FlagBlock, supplying only the FlagOfTripoliCountyBlockEntity constructor reference
 * through super, with no other members.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTripoliCountyBlockEntity;

public class FlagOfTripoliCountyBlock extends FlagBlock {
	public FlagOfTripoliCountyBlock() {
		super(FlagOfTripoliCountyBlockEntity::new);
	}
}
