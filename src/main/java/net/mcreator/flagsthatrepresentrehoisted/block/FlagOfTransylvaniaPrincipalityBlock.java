/*
 * Declares a FlagBlock subclass whose only constructor hands
 * FlagOfTransylvaniaPrincipalityBlockEntity::new to the superclass and adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfTransylvaniaPrincipalityBlockEntity;

public class FlagOfTransylvaniaPrincipalityBlock extends FlagBlock {
	public FlagOfTransylvaniaPrincipalityBlock() {
		super(FlagOfTransylvaniaPrincipalityBlockEntity::new);
	}
}
