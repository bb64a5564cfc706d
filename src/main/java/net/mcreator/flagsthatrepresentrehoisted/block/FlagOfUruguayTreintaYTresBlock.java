/*
 * Supplies FlagBlock with the FlagOfUruguayTreintaYTresBlockEntity constructor; everything else is
 * inherited from FlagBlock.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUruguayTreintaYTresBlockEntity;

public class FlagOfUruguayTreintaYTresBlock extends FlagBlock {
	public FlagOfUruguayTreintaYTresBlock() {
		super(FlagOfUruguayTreintaYTresBlockEntity::new);
	}
}
