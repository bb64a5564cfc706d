/*
 * Extends FlagBlock, supplying only the FlagOfTrinidadAndTobagoBlockEntity constructor reference
 * through super, with no other members declared.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTrinidadAndTobagoBlockEntity;

public class FlagOfTrinidadAndTobagoBlock extends FlagBlock {
	public FlagOfTrinidadAndTobagoBlock() {
		super(FlagOfTrinidadAndTobagoBlockEntity::new);
	}
}
