/*
 * Subclasses FlagBlock, handing it the FlagOfMartiniqueIpseiteBlockEntity constructor reference as
 * this block's entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMartiniqueIpseiteBlockEntity;

public class FlagOfMartiniqueIpseiteBlock extends FlagBlock {
	public FlagOfMartiniqueIpseiteBlock() {
		super(FlagOfMartiniqueIpseiteBlockEntity::new);
	}
}
