/*
 * Flag block whose placed blocks get a FlagOfAustraliaBlockEntity built by
 * FlagBlock.newBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfAustraliaBlockEntity;

public class FlagOfAustraliaBlock extends FlagBlock {
	public FlagOfAustraliaBlock() {
		super(FlagOfAustraliaBlockEntity::new);
	}
}
