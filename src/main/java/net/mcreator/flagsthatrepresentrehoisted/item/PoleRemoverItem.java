package net.mcreator.flagsthatrepresentrehoisted.item;

import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagBlockEntity;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

/**
 * Used on a flag, takes its pole away, and used again puts it back: it flips poleRemoved in the
 * flag's block entity, which the pole conditions read. On any other block it does nothing.
 */
public class PoleRemoverItem extends Item {
	public PoleRemoverItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		if (!(context.getLevel().getBlockEntity(context.getClickedPos()) instanceof FlagBlockEntity flag))
			return InteractionResult.PASS;
		CompoundTag data = flag.getPersistentData();
		data.putBoolean("poleRemoved", !data.getBoolean("poleRemoved"));
		flag.setChanged();
		return InteractionResult.SUCCESS;
	}
}
