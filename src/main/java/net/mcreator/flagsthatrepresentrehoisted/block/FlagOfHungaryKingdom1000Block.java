/*
 * Subclasses FlagBlock, passing the FlagOfHungaryKingdom1000BlockEntity constructor reference to
 * the superclass and adding nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfHungaryKingdom1000BlockEntity;

public class FlagOfHungaryKingdom1000Block extends FlagBlock {
	public FlagOfHungaryKingdom1000Block() {
		super(FlagOfHungaryKingdom1000BlockEntity::new);
	}
}
