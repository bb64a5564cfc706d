/*
 * Subclasses FlagBlock and hands its constructor the FlagOfChathamIslandsBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfChathamIslandsBlockEntity;

public class FlagOfChathamIslandsBlock extends FlagBlock {
	public FlagOfChathamIslandsBlock() {
		super(FlagOfChathamIslandsBlockEntity::new);
	}
}
