/*
 * Subclasses FlagBlock, handing it the FlagOfMonacoCivilBlockEntity constructor reference as its
 * entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMonacoCivilBlockEntity;

public class FlagOfMonacoCivilBlock extends FlagBlock {
	public FlagOfMonacoCivilBlock() {
		super(FlagOfMonacoCivilBlockEntity::new);
	}
}
