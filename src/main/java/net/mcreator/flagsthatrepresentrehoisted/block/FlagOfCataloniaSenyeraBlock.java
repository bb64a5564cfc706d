/*
 * Subclasses FlagBlock and hands its constructor the FlagOfCataloniaSenyeraBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCataloniaSenyeraBlockEntity;

public class FlagOfCataloniaSenyeraBlock extends FlagBlock {
	public FlagOfCataloniaSenyeraBlock() {
		super(FlagOfCataloniaSenyeraBlockEntity::new);
	}
}
