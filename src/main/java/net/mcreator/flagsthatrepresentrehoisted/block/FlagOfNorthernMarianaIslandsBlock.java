/*
 * Defines a flag block whose only code hands FlagBlock the FlagOfNorthernMarianaIslandsBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfNorthernMarianaIslandsBlockEntity;

public class FlagOfNorthernMarianaIslandsBlock extends FlagBlock {
	public FlagOfNorthernMarianaIslandsBlock() {
		super(FlagOfNorthernMarianaIslandsBlockEntity::new);
	}
}
