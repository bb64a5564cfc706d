package net.mcreator.flagsthatrepresentrehoisted.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

/**
 * Used, moves the user's chosen flag animation (flagAnimation in the player's data) on:
 * 0, 2, 3 ... 12, 14 ... 22, then back to 0. It skips 1, the rain wave that the weather picks, and
 * 13, which no condition plays.
 */
public class FlagRigItem extends Item {
	public FlagRigItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		CompoundTag data = player.getPersistentData();
		double animation = data.getDouble("flagAnimation");
		data.putDouble("flagAnimation", animation == 0 ? 2 : animation == 12 ? 14 : animation == 22 ? 0 : animation + 1);
		return InteractionResult.SUCCESS;
	}
}
