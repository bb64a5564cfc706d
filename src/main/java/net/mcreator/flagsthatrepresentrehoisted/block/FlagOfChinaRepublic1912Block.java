/*
 * Subclasses FlagBlock and hands its constructor the FlagOfChinaRepublic1912BlockEntity::new
 * reference, tying this block to that entity.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfChinaRepublic1912BlockEntity;

public class FlagOfChinaRepublic1912Block extends FlagBlock {
	public FlagOfChinaRepublic1912Block() {
		super(FlagOfChinaRepublic1912BlockEntity::new);
	}
}
