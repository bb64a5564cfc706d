/*
 * Subclasses FlagBlock and hands its constructor the FlagOfBrazilUnitedStatesBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBrazilUnitedStatesBlockEntity;

public class FlagOfBrazilUnitedStatesBlock extends FlagBlock {
	public FlagOfBrazilUnitedStatesBlock() {
		super(FlagOfBrazilUnitedStatesBlockEntity::new);
	}
}
