/*
 * Subclasses FlagBlock and hands its constructor the FlagOfCentralLithuaniaBlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfCentralLithuaniaBlockEntity;

public class FlagOfCentralLithuaniaBlock extends FlagBlock {
	public FlagOfCentralLithuaniaBlock() {
		super(FlagOfCentralLithuaniaBlockEntity::new);
	}
}
