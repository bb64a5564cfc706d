/*
 * Subclasses FlagBlock, handing it the FlagOfMoldaviaPrincipalityBlockEntity constructor reference
 * as its entity factory; adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMoldaviaPrincipalityBlockEntity;

public class FlagOfMoldaviaPrincipalityBlock extends FlagBlock {
	public FlagOfMoldaviaPrincipalityBlock() {
		super(FlagOfMoldaviaPrincipalityBlockEntity::new);
	}
}
