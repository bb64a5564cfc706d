/*
 * Subclasses FlagBlock and hands its constructor the FlagOfCocosKeelingIslandsBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCocosKeelingIslandsBlockEntity;

public class FlagOfCocosKeelingIslandsBlock extends FlagBlock {
	public FlagOfCocosKeelingIslandsBlock() {
		super(FlagOfCocosKeelingIslandsBlockEntity::new);
	}
}
