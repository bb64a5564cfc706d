/*
 * Extends FlagBlock, supplying only the FlagOfTrinidadAndTobagoNavalBlockEntity constructor
 * reference through super, with no other fields or methods.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTrinidadAndTobagoNavalBlockEntity;

public class FlagOfTrinidadAndTobagoNavalBlock extends FlagBlock {
	public FlagOfTrinidadAndTobagoNavalBlock() {
		super(FlagOfTrinidadAndTobagoNavalBlockEntity::new);
	}
}
