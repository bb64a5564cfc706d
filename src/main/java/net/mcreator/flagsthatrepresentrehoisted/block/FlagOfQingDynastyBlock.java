/*
 * Subclasses FlagBlock solely to pass the FlagOfQingDynastyBlockEntity constructor reference up to
 * the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfQingDynastyBlockEntity;

public class FlagOfQingDynastyBlock extends FlagBlock {
	public FlagOfQingDynastyBlock() {
		super(FlagOfQingDynastyBlockEntity::new);
	}
}
