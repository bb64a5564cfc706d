/*
 * Subclasses FlagBlock solely to pass the FlagOfSolomonIslandsStateBlockEntity constructor
 * reference up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSolomonIslandsStateBlockEntity;

public class FlagOfSolomonIslandsStateBlock extends FlagBlock {
	public FlagOfSolomonIslandsStateBlock() {
		super(FlagOfSolomonIslandsStateBlockEntity::new);
	}
}
