/*
 * Subclasses FlagBlock and hands its constructor the FlagOfCataloniaEsteladaRedBlockEntity::new
 * reference, tying this block to that entity type.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCataloniaEsteladaRedBlockEntity;

public class FlagOfCataloniaEsteladaRedBlock extends FlagBlock {
	public FlagOfCataloniaEsteladaRedBlock() {
		super(FlagOfCataloniaEsteladaRedBlockEntity::new);
	}
}
