/*
 * Subclasses FlagBlock, handing it the FlagOfMarshallIslandsBlockEntity constructor reference as
 * this block's entity factory.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfMarshallIslandsBlockEntity;

public class FlagOfMarshallIslandsBlock extends FlagBlock {
	public FlagOfMarshallIslandsBlock() {
		super(FlagOfMarshallIslandsBlockEntity::new);
	}
}
