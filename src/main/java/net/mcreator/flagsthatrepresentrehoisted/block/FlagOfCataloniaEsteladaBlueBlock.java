/*
 * Subclasses FlagBlock and hands its constructor the FlagOfCataloniaEsteladaBlueBlockEntity::new
 * reference, tying this block to that entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCataloniaEsteladaBlueBlockEntity;

public class FlagOfCataloniaEsteladaBlueBlock extends FlagBlock {
	public FlagOfCataloniaEsteladaBlueBlock() {
		super(FlagOfCataloniaEsteladaBlueBlockEntity::new);
	}
}
