/*
 * Subclasses FlagBlock and hands its constructor the FlagOfCataloniaEsteladaGreenBlockEntity::new
 * reference, tying this block to that entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCataloniaEsteladaGreenBlockEntity;

public class FlagOfCataloniaEsteladaGreenBlock extends FlagBlock {
	public FlagOfCataloniaEsteladaGreenBlock() {
		super(FlagOfCataloniaEsteladaGreenBlockEntity::new);
	}
}
