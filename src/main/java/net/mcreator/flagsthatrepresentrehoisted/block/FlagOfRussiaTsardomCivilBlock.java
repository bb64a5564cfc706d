/*
 * Subclasses FlagBlock solely to pass the FlagOfRussiaTsardomCivilBlockEntity constructor
 * reference up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfRussiaTsardomCivilBlockEntity;

public class FlagOfRussiaTsardomCivilBlock extends FlagBlock {
	public FlagOfRussiaTsardomCivilBlock() {
		super(FlagOfRussiaTsardomCivilBlockEntity::new);
	}
}
