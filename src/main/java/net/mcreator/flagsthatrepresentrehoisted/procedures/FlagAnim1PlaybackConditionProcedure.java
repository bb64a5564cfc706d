package net.mcreator.flagsthatrepresentrehoisted.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/** The flag waves in the rain: it sees the sky and it is raining. */
public class FlagAnim1PlaybackConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		return world.canSeeSky(BlockPos.containing(x, y, z)) && world instanceof Level level && level.isRaining();
	}
}
