/* Stand-in for the game itself: one world and one player, played from standard input. */
package standin;

import com.mojang.blaze3d.vertex.PoseStack;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import org.joml.Vector3f;

/**
 * Loads the mod, then reads one command a line. A bad line prints an error and the run goes on.
 * The game's player is the client's player, whom the flags' player conditions watch.
 */
public final class Game {
	/** The playback condition of each animation state of a flag, by the state's number. */
	static final List<String> CONDITIONS = List.of("IronPole", "IronPoleSide", "IronPoleTop", "FlagStill1R2", "FlagAnim0", "FlagAnim1", "FlagAnim2", "FlagAnim3", "FlagAnim4", "FlagAnim5", "FlagAnim6",
			"FlagAnim7", "FlagAnim8", "FlagAnim9", "FlagAnim10", "FlagAnim11", "FlagAnim12", "FlagAnim14", "FlagAnim15", "FlagAnim16", "FlagAnim17", "FlagAnim18", "FlagAnim19", "FlagAnim20",
			"FlagAnim21", "FlagAnim22");
	private static final int FULL_BRIGHT = 0xF000F0;
	private static final int NO_OVERLAY = 0xA0000;
	public final Loader loader;
	public final Level level = new Level();
	public final Player player = new Player(level);
	private final PrintStream out;

	public Game(PrintStream out) {
		this.out = out;
		this.loader = Loader.load();
		Minecraft.getInstance().player = player;
	}

	public static void main(String[] args) throws Exception {
		Game game = new Game(System.out);
		Loader loader = game.loader;
		System.out.printf("loaded %s (%s): blocks %d, items %d, block entity types %d, creative tabs %d%n", loader.modId, loader.mod.getClass().getName(), loader.count(BuiltInRegistries.BLOCK),
				loader.count(BuiltInRegistries.ITEM), loader.count(BuiltInRegistries.BLOCK_ENTITY_TYPE), loader.count(BuiltInRegistries.CREATIVE_MODE_TAB));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			game.run(line);
	}

	/** Runs one command line. */
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
				case "" -> {
				}
				case "place" -> place(words);
				case "rain" -> rain(words);
				case "render" -> render(words);
				case "tabs" -> tabs(words);
				case "use" -> use(words);
				default -> throw new IllegalArgumentException("unknown command " + words[0] + " (place, rain, render, tabs, use)");
			}
		} catch (RuntimeException e) {
			out.println("error: " + e.getMessage());
		}
		level.tick();
	}

	/** place <block id> <x> <y> <z> <north|south|east|west>: the player, looking that way, places the block. */
	private void place(String[] words) {
		expect(words, 6, "place <block id> <x> <y> <z> <north|south|east|west>");
		var block = BuiltInRegistries.BLOCK.getValue(id(words[1]));
		if (block == null)
			throw new IllegalArgumentException("no block " + words[1]);
		BlockPos pos = pos(words, 2);
		player.setYRot(direction(words[5]).toYRot());
		level.setBlock(pos, block.getStateForPlacement(new net.minecraft.world.item.context.BlockPlaceContext(level, player, pos)), 3);
		var blockEntity = level.getBlockEntity(pos);
		out.println("placed " + level.getBlockState(pos) + (blockEntity == null ? "" : " with " + blockEntity.getClass().getSimpleName() + " of type " + blockEntity.getType()));
	}

	/** rain on|off */
	private void rain(String[] words) {
		expect(words, 2, "rain on|off");
		if (!words[1].equals("on") && !words[1].equals("off"))
			throw new IllegalArgumentException("usage: rain on|off");
		level.setRaining(words[1].equals("on"));
		out.println("rain " + words[1]);
	}

	/** render <x> <y> <z>: draws the block entity there once through its renderer and prints what it drew. */
	private void render(String[] words) {
		expect(words, 4, "render <x> <y> <z>");
		BlockPos pos = pos(words, 1);
		Drawing drawing = draw(pos);
		out.printf("rendered %s at %s with %s%n", level.getBlockState(pos), pos, drawing.renderer.getClass().getSimpleName());
		out.println("  states " + drawing.states.stream().map(i -> i + " " + CONDITIONS.get(i)).collect(Collectors.joining(", ")));
		drawing.vertices.forEach((renderType, vertices) -> out.println("  texture " + renderType.texture() + ", box " + box(vertices)));
	}

	/** What one drawing of a flag gave: its renderer, the numbers of its running animation states, and the vertices drawn for each render type. */
	public record Drawing(BlockEntityRenderer<?> renderer, List<Integer> states, Map<RenderType, List<Vector3f>> vertices) {
	}

	/**
	 * Draws the block entity at a position once through its registered renderer, as the game's
	 * dispatcher does: the pose stack moved to the block, partial tick 0, full light, no overlay.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Drawing draw(BlockPos pos) {
		BlockEntity blockEntity = level.getBlockEntity(pos);
		if (blockEntity == null)
			throw new IllegalArgumentException("no block entity at " + pos);
		BlockEntityRenderer renderer = loader.renderer(blockEntity.getType());
		if (renderer == null)
			throw new IllegalArgumentException("no renderer for " + blockEntity.getType());
		Map<RenderType, List<Vector3f>> vertices = new LinkedHashMap<>();
		PoseStack poseStack = new PoseStack();
		poseStack.translate(pos.getX(), pos.getY(), pos.getZ());
		renderer.render(blockEntity, 0.0F, poseStack, renderType -> {
			List<Vector3f> drawn = vertices.computeIfAbsent(renderType, type -> new ArrayList<>());
			return (x, y, z) -> {
				drawn.add(new Vector3f(x, y, z));
				return null;
			};
		}, FULL_BRIGHT, NO_OVERLAY);
		List<Integer> states = new ArrayList<>();
		for (int i = 0; i < CONDITIONS.size(); i++)
			if (animationState(blockEntity, i).isStarted())
				states.add(i);
		return new Drawing(renderer, states, vertices);
	}

	private static AnimationState animationState(BlockEntity blockEntity, int i) {
		try {
			Field field = blockEntity.getClass().getField("animationState" + i);
			return (AnimationState) field.get(blockEntity);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(blockEntity.getClass().getSimpleName() + " has no animationState" + i);
		}
	}

	/**
	 * The least and greatest x, y and z of the quads drawn, rounded to three decimals. A quad with
	 * no area (a part at scale 0 collapses its quads to a point) is not seen, so it is left out.
	 */
	private static String box(List<Vector3f> vertices) {
		Vector3f min = new Vector3f(Float.POSITIVE_INFINITY);
		Vector3f max = new Vector3f(Float.NEGATIVE_INFINITY);
		for (int i = 0; i + 3 < vertices.size(); i += 4) {
			List<Vector3f> quad = vertices.subList(i, i + 4);
			if (new Vector3f(quad.get(2)).sub(quad.get(0)).cross(new Vector3f(quad.get(3)).sub(quad.get(1))).lengthSquared() < 1e-12F)
				continue;
			quad.forEach(corner -> {
				min.min(corner);
				max.max(corner);
			});
		}
		return round(min.x()) + " " + round(min.y()) + " " + round(min.z()) + " to " + round(max.x()) + " " + round(max.y()) + " " + round(max.z());
	}

	private static double round(float value) {
		return Math.round(value * 1000.0) / 1000.0;
	}

	/** tabs: each creative tab, a header line and then its items in order. */
	private void tabs(String[] words) {
		expect(words, 1, "tabs");
		for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
			CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id);
			ItemStack icon = tab.getIconItem();
			out.printf("tab %s: title %s, icon %s, search bar %s, after %s, %d items%n", id, tab.getDisplayName().getString(), icon.isEmpty() ? "none" : icon.getItem(), tab.hasSearchBar() ? "yes" : "no",
					tab.getTabsBefore().isEmpty() ? "none" : tab.getTabsBefore().stream().map(String::valueOf).collect(Collectors.joining(" ")), tab.getDisplayItems().size());
			for (ItemStack stack : tab.getDisplayItems())
				out.println("  " + stack.getItem());
		}
	}

	/** use <item id> [<x> <y> <z>]: the player uses the item on the block there, or in the air. */
	private void use(String[] words) {
		if (words.length != 2 && words.length != 5)
			throw new IllegalArgumentException("usage: use <item id> [<x> <y> <z>]");
		var item = BuiltInRegistries.ITEM.getValue(id(words[1]));
		if (item == null)
			throw new IllegalArgumentException("no item " + words[1]);
		if (words.length == 2) {
			var result = item.use(level, player, InteractionHand.MAIN_HAND);
			out.println("used " + item + ": " + result + ", flagAnimation " + player.getPersistentData().getDouble("flagAnimation"));
			return;
		}
		BlockPos pos = pos(words, 2);
		if (level.getBlockState(pos).isAir())
			throw new IllegalArgumentException("no block at " + pos);
		var result = item.useOn(new UseOnContext(level, player, pos));
		var blockEntity = level.getBlockEntity(pos);
		out.println("used " + item + " on " + pos + ": " + result + ", " + level.getBlockState(pos) + (blockEntity == null ? "" : ", poleRemoved " + blockEntity.getPersistentData().getBoolean("poleRemoved")));
	}

	static void expect(String[] words, int count, String usage) {
		if (words.length != count)
			throw new IllegalArgumentException("usage: " + usage);
	}

	/** An id as typed; without a namespace it is the mod's. */
	ResourceLocation id(String word) {
		return word.contains(":") ? ResourceLocation.parse(word) : ResourceLocation.fromNamespaceAndPath(loader.modId, word);
	}

	static BlockPos pos(String[] words, int from) {
		try {
			return new BlockPos(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("not a position: " + String.join(" ", words[from], words[from + 1], words[from + 2]));
		}
	}

	static Direction direction(String word) {
		Direction direction = switch (word.toLowerCase(Locale.ROOT)) {
			case "north" -> Direction.NORTH;
			case "south" -> Direction.SOUTH;
			case "east" -> Direction.EAST;
			case "west" -> Direction.WEST;
			default -> null;
		};
		if (direction == null)
			throw new IllegalArgumentException("not a direction: " + word + " (north, south, east, west)");
		return direction;
	}
}
