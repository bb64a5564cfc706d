/*
 * Subclasses FlagBlock solely to pass the FlagOfSanEscobarBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSanEscobarBlockEntity;

public class FlagOfSanEscobarBlock extends FlagBlock {
	public FlagOfSanEscobarBlock() {
		super(FlagOfSanEscobarBlockEntity::new);
	}
}
