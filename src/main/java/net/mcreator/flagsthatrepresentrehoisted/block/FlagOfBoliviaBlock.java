/*
 * Subclasses FlagBlock, passing the FlagOfBoliviaBlockEntity::new constructor reference as the
 * sole super argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBoliviaBlockEntity;

public class FlagOfBoliviaBlock extends FlagBlock {
	public FlagOfBoliviaBlock() {
		super(FlagOfBoliviaBlockEntity::new);
	}
}
