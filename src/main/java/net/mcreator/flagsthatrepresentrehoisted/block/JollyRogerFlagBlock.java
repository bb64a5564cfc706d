/*
 * Passes the JollyRogerFlagBlockEntity constructor up to FlagBlock and adds no behaviour of its
 * own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.JollyRogerFlagBlockEntity;

public class JollyRogerFlagBlock extends FlagBlock {
	public JollyRogerFlagBlock() {
		super(JollyRogerFlagBlockEntity::new);
	}
}
