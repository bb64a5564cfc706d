/*
 * Subclasses FlagBlock solely to pass the FlagOfSouthGeorgiaAndTheSouthSandwichIslandsBlockEntity
 * constructor reference up to the FlagBlock constructor, with no overrides or fields of its own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSouthGeorgiaAndTheSouthSandwichIslandsBlockEntity;

public class FlagOfSouthGeorgiaAndTheSouthSandwichIslandsBlock extends FlagBlock {
	public FlagOfSouthGeorgiaAndTheSouthSandwichIslandsBlock() {
		super(FlagOfSouthGeorgiaAndTheSouthSandwichIslandsBlockEntity::new);
	}
}
