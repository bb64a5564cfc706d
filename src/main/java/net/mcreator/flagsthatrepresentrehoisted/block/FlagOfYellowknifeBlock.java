/*
 * Passes the FlagOfYellowknifeBlockEntity constructor up to FlagBlock and adds no behaviour of its
 * own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfYellowknifeBlockEntity;

public class FlagOfYellowknifeBlock extends FlagBlock {
	public FlagOfYellowknifeBlock() {
		super(FlagOfYellowknifeBlockEntity::new);
	}
}
