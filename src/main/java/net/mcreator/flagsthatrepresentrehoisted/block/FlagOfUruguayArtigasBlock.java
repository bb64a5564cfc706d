/*
 * Defines a flag block that passes FlagOfUruguayArtigasBlockEntity::new to FlagBlock's constructor
 * and declares nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfUruguayArtigasBlockEntity;

public class FlagOfUruguayArtigasBlock extends FlagBlock {
	public FlagOfUruguayArtigasBlock() {
		super(FlagOfUruguayArtigasBlockEntity::new);
	}
}
