/*
 * Subclasses FlagBlock, passing the FlagOfKabardinoBalkariaBlockEntity constructor reference to
 * the superclass and adding nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfKabardinoBalkariaBlockEntity;

public class FlagOfKabardinoBalkariaBlock extends FlagBlock {
	public FlagOfKabardinoBalkariaBlock() {
		super(FlagOfKabardinoBalkariaBlockEntity::new);
	}
}
