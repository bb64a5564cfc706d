/*
 * Subclasses FlagBlock, passing the FlagOfBonaireBlockEntity::new constructor reference as the
 * sole super argument.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfBonaireBlockEntity;

public class FlagOfBonaireBlock extends FlagBlock {
	public FlagOfBonaireBlock() {
		super(FlagOfBonaireBlockEntity::new);
	}
}
