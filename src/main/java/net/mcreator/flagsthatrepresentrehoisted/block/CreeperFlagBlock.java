/*
 * Flag block that hands FlagBlock the CreeperFlagBlockEntity constructor as its entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.CreeperFlagBlockEntity;

public class CreeperFlagBlock extends FlagBlock {
	public CreeperFlagBlock() {
		super(CreeperFlagBlockEntity::new);
	}
}
