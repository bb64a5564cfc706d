package net.mcreator.flagsthatrepresentrehoisted;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlocks;
import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModItems;
import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/** The mod's start: the loader builds it with the mod bus, which it hands the four registers. */
@Mod("flags_that_represent")
public class FlagsThatRepresentMod {
	public FlagsThatRepresentMod(IEventBus modEventBus) {
		FlagsThatRepresentModBlocks.REGISTRY.register(modEventBus);
		FlagsThatRepresentModItems.REGISTRY.register(modEventBus);
		FlagsThatRepresentModBlockEntities.REGISTRY.register(modEventBus);
		FlagsThatRepresentModTabs.REGISTRY.register(modEventBus);
	}
}
