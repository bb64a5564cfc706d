/*
 * Loads the mod through Loader and checks what it put in the game's registries: how many blocks,
 * items, block entity types and creative tabs each holds, and that one flag's id resolves to the
 * same object in the block, item and block entity type registries.
 */
package net.mcreator.flagsthatrepresentrehoisted;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlocks;
import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;
import standin.Loader;

class FlagsThatRepresentModTest {
	@Test
	void loadingTheModRegistersItsFourRegisters() {
		Loader loader = Loader.load();
		assertInstanceOf(FlagsThatRepresentMod.class, loader.mod);
		// 932 blocks matches the 931 flags FlagBlockTest counts plus the iron pole, and the 935
		// items add three, as many as the tools the tabs test lists.
		assertEquals(932, loader.count(BuiltInRegistries.BLOCK));
		assertEquals(935, loader.count(BuiltInRegistries.ITEM));
		// One block entity type per flag, since the iron pole has none.
		assertEquals(931, loader.count(BuiltInRegistries.BLOCK_ENTITY_TYPE));
		assertEquals(4, loader.count(BuiltInRegistries.CREATIVE_MODE_TAB));
		ResourceLocation wales = ResourceLocation.parse("flags_that_represent:flag_of_wales_state");
		// assertSame rather than assertEquals: each registry must hand back the very object the
		// mod's holder gives, not merely an equal one.
		assertSame(FlagsThatRepresentModBlocks.FLAG_OF_WALES_STATE.get(), BuiltInRegistries.BLOCK.getValue(wales));
		assertSame(FlagsThatRepresentModItems.FLAG_OF_WALES_STATE.get(), BuiltInRegistries.ITEM.getValue(wales));
		assertSame(FlagsThatRepresentModBlockEntities.FLAG_OF_WALES_STATE.get(), BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(wales));
	}
}
