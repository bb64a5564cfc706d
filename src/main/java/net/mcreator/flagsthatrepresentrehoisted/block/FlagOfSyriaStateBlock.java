/*
 * Subclasses FlagBlock only to give its constructor the FlagOfSyriaStateBlockEntity constructor
 * reference, nothing more.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSyriaStateBlockEntity;

public class FlagOfSyriaStateBlock extends FlagBlock {
	public FlagOfSyriaStateBlock() {
		super(FlagOfSyriaStateBlockEntity::new);
	}
}
