/*
 * Adds nothing to FlagBlock except passing it a constructor reference for
 * FlagOfCroatiaSlavoniaBlockEntity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCroatiaSlavoniaBlockEntity;

public class FlagOfCroatiaSlavoniaBlock extends FlagBlock {
	public FlagOfCroatiaSlavoniaBlock() {
		super(FlagOfCroatiaSlavoniaBlockEntity::new);
	}
}
