/*
 * Subclasses FlagBlock and hands its constructor the
 * FlagOfCentrocaspianDictatorshipBlockEntity::new reference, so this block is tied to that entity
 * type.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCentrocaspianDictatorshipBlockEntity;

public class FlagOfCentrocaspianDictatorshipBlock extends FlagBlock {
	public FlagOfCentrocaspianDictatorshipBlock() {
		super(FlagOfCentrocaspianDictatorshipBlockEntity::new);
	}
}
