/*
 * A FlagBlock subclass whose only constructor passes the FlagOfGuernseyStateBlockEntity
 * constructor reference to FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfGuernseyStateBlockEntity;

public class FlagOfGuernseyStateBlock extends FlagBlock {
	public FlagOfGuernseyStateBlock() {
		super(FlagOfGuernseyStateBlockEntity::new);
	}
}
