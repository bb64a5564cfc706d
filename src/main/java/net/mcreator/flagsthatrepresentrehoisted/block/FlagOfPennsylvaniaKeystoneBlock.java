/*
 * Defines a flag block whose only code hands FlagBlock the FlagOfPennsylvaniaKeystoneBlockEntity
 * constructor as a method reference.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfPennsylvaniaKeystoneBlockEntity;

public class FlagOfPennsylvaniaKeystoneBlock extends FlagBlock {
	public FlagOfPennsylvaniaKeystoneBlock() {
		super(FlagOfPennsylvaniaKeystoneBlockEntity::new);
	}
}
