/*
 * Subclasses FlagBlock and hands its constructor the FlagOfChagataiKhanateBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfChagataiKhanateBlockEntity;

public class FlagOfChagataiKhanateBlock extends FlagBlock {
	public FlagOfChagataiKhanateBlock() {
		super(FlagOfChagataiKhanateBlockEntity::new);
	}
}
