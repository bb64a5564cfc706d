/*
 * Subclasses FlagBlock solely to pass the FlagOfSaguenayLacSaintJeanBlockEntity constructor
 * reference up to the FlagBlock constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfSaguenayLacSaintJeanBlockEntity;

public class FlagOfSaguenayLacSaintJeanBlock extends FlagBlock {
	public FlagOfSaguenayLacSaintJeanBlock() {
		super(FlagOfSaguenayLacSaintJeanBlockEntity::new);
	}
}
