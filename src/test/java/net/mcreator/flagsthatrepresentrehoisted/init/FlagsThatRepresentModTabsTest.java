/*
 * Checks the creative tabs two ways. The Game's tabs command prints a header line for each tab,
 * giving its title key, icon, search bar, the tab it comes after and its item count. The en_us
 * language file must hold a key for every mod tab title and every mod item. The vanilla tools tab
 * is listed first, then the four mod tabs, each after the one before.
 */
package net.mcreator.flagsthatrepresentrehoisted.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;
import standin.Game;
import standin.Loader;

class FlagsThatRepresentModTabsTest {
	@Test
	void tabsListTheFourTabsInOrderAndTheToolsAtTheEndOfToolsAndUtilities() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new Game(new PrintStream(bytes, true, StandardCharsets.UTF_8)).run("tabs");
		List<String> lines = bytes.toString(StandardCharsets.UTF_8).lines().toList();
		// Header lines start with "tab "; item lines are indented by two spaces.
		List<String> headers = lines.stream().filter(line -> line.startsWith("tab ")).toList();
		assertEquals(List.of("tab minecraft:tools_and_utilities: title itemGroup.tools, icon none, search bar no, after none, 3 items",
				"tab flags_that_represent:other_flags_tab: title item_group.flags_that_represent.other_flags_tab, icon flags_that_represent:flag_of_ireland, search bar yes, after none, 532 items",
				"tab flags_that_represent:regional_flags_tab: title item_group.flags_that_represent.regional_flags_tab, icon flags_that_represent:flag_of_arizona, search bar yes, after flags_that_represent:other_flags_tab, 182 items",
				"tab flags_that_represent:historical_flags_tab: title item_group.flags_that_represent.historical_flags_tab, icon flags_that_represent:flag_of_austria_hungary_civil, search bar yes, after flags_that_represent:regional_flags_tab, 231 items",
				"tab flags_that_represent:country_flags_tab: title item_group.flags_that_represent.country_flags_tab, icon flags_that_represent:flag_of_united_nations, search bar yes, after flags_that_represent:historical_flags_tab, 38 items"),
				headers);
		// Index of the other_flags_tab header; the three lines above it are the last items listed
		// under tools_and_utilities.
		int other = lines.indexOf(headers.get(1));
		// The mod's tools come last in tools and utilities, in this order.
		assertEquals(List.of("  flags_that_represent:turning_wrench", "  flags_that_represent:flag_rig", "  flags_that_represent:pole_remover"), lines.subList(other - 3, other));
		// The first items under other_flags_tab.
		assertEquals(List.of("  flags_that_represent:flag_of_abkhazia", "  flags_that_represent:flag_of_aceh"), lines.subList(other + 1, other + 3));
	}

	@Test
	void theLanguageFileNamesEveryTabTitleToolAndBlock() throws IOException {
		Loader loader = Loader.load();
		Set<String> keys;
		try (InputStream in = getClass().getResourceAsStream("/assets/flags_that_represent/lang/en_us.json")) {
			// Collects each quoted string followed by a colon, which are the JSON keys: from "k":
			// "v" only k is taken.
			keys = Pattern.compile("\"([^\"]+)\"\\s*:").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8)).results().map(m -> m.group(1)).collect(Collectors.toSet());
		}
		for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet())
			if (id.getNamespace().equals(loader.modId))
				assertTrue(keys.contains(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id).getDisplayName().getString()), id.toString());
		for (ResourceLocation id : BuiltInRegistries.ITEM.keySet())
			if (id.getNamespace().equals(loader.modId))
				assertTrue(keys.contains((BuiltInRegistries.BLOCK.getValue(id) == null ? "item." : "block.") + id.getNamespace() + "." + id.getPath()), id.toString());
	}
}
