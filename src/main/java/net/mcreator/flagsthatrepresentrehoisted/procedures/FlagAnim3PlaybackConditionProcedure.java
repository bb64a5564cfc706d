package net.mcreator.flagsthatrepresentrehoisted.procedures;

import net.minecraft.world.entity.Entity;

/** The watching player's chosen flag animation (flagAnimation in its data) is 3; no player gives false. */
public class FlagAnim3PlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		return entity != null && entity.getPersistentData().getDouble("flagAnimation") == 3;
	}
}
