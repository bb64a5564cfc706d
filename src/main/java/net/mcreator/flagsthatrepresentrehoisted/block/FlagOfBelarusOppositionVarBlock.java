/*
 * Flag block that passes the FlagOfBelarusOppositionVarBlockEntity constructor up, so FlagBlock
 * builds that entity for each placement.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBelarusOppositionVarBlockEntity;

public class FlagOfBelarusOppositionVarBlock extends FlagBlock {
	public FlagOfBelarusOppositionVarBlock() {
		super(FlagOfBelarusOppositionVarBlockEntity::new);
	}
}
