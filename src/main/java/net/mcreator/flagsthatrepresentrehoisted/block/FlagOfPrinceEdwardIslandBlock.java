/*
 * Subclasses FlagBlock solely to pass the FlagOfPrinceEdwardIslandBlockEntity constructor
 * reference up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPrinceEdwardIslandBlockEntity;

public class FlagOfPrinceEdwardIslandBlock extends FlagBlock {
	public FlagOfPrinceEdwardIslandBlock() {
		super(FlagOfPrinceEdwardIslandBlockEntity::new);
	}
}
