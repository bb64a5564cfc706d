/*
 * Flag block that passes the FlagOfBelarusOppositionBlockEntity constructor up, so FlagBlock
 * builds that entity when placed.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBelarusOppositionBlockEntity;

public class FlagOfBelarusOppositionBlock extends FlagBlock {
	public FlagOfBelarusOppositionBlock() {
		super(FlagOfBelarusOppositionBlockEntity::new);
	}
}
