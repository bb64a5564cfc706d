package net.mcreator.flagsthatrepresentrehoisted.procedures;

import net.minecraft.world.entity.Entity;

/** The watching player's chosen flag animation (flagAnimation in its data) is 5; no player gives false. */
public class FlagAnim5PlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		return entity != null && entity.getPersistentData().getDouble("flagAnimation") == 5;
	}
}
