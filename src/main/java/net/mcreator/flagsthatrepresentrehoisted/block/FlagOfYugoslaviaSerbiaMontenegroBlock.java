/*
 * Supplies FlagBlock with the FlagOfYugoslaviaSerbiaMontenegroBlockEntity constructor; the class
 * adds nothing else, so every other behaviour comes from FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfYugoslaviaSerbiaMontenegroBlockEntity;

public class FlagOfYugoslaviaSerbiaMontenegroBlock extends FlagBlock {
	public FlagOfYugoslaviaSerbiaMontenegroBlock() {
		super(FlagOfYugoslaviaSerbiaMontenegroBlockEntity::new);
	}
}
