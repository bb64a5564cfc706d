/*
 * Defines a flag block whose only code hands FlagBlock the FlagOfNorthCaucasianEmirateBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNorthCaucasianEmirateBlockEntity;

public class FlagOfNorthCaucasianEmirateBlock extends FlagBlock {
	public FlagOfNorthCaucasianEmirateBlock() {
		super(FlagOfNorthCaucasianEmirateBlockEntity::new);
	}
}
