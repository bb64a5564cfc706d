package net.mcreator.flagsthatrepresentrehoisted.client.renderer.block;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;
import net.mcreator.flagsthatrepresentrehoisted.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModItems;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import standin.Game;

/**
 * Every flag drawn through its registered renderer, turned to each FACING, in each set-up: a slip
 * in any one renderer (a state wired to the wrong condition or clip, a wrong turn, offset or
 * texture) makes it draw unlike the others.
 */
class FlagRenderersTest {
	/** The FACINGs, a quarter turn clockwise (seen from above) apart. */
	private static final List<Direction> FACINGS = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
	/** Ticks between starting the states and drawing: late enough that each wave clip has its own angle. */
	private static final int TICKS = 11;
	/** Places whose x, y and z all differ, so that a condition asked about the wrong place answers otherwise. */
	private static final BlockPos OPEN = new BlockPos(1, 64, 3);
	private static final BlockPos HANGING = new BlockPos(5, 64, 7);
	private static final BlockPos ROOFED = new BlockPos(9, 64, 11);
	private static final BlockPos UNPOLED = new BlockPos(13, 64, 15);
	private static final String ROOF = "under a roof";

	private final Game game = new Game(new PrintStream(OutputStream.nullOutputStream()));
	private final List<String> failures = new ArrayList<>();
	/** Each model's NORTH drawings: set-up, then what was drawn, then the flags that drew it. */
	private final Map<String, Map<String, Map<List<Long>, List<String>>>> drawnByModel = new TreeMap<>();
	private final Map<ResourceLocation, String> textures = new HashMap<>();

	/** The grey flag, facing north and east, drawn from the run command the tick it is first drawn. */
	@Test
	void renderDrawsAFlagWithItsRendererTextureAndRunningStatesInABoxTurnedToItsFacing() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		Game played = new Game(new PrintStream(bytes, true, StandardCharsets.UTF_8));
		for (String line : List.of("place iron_pole 0 63 0 north", "place grey_flag 0 64 0 south", "place iron_pole 3 63 0 north", "place grey_flag 3 64 0 west")) {
			played.run(line);
			bytes.reset();
		}
		for (String line : List.of("render 0 64 0", "render 3 64 0", "render 3 63 0"))
			played.run(line);
		assertEquals(String.join("\n", "rendered Block{flags_that_represent:grey_flag}{facing=north} at 0 64 0 with GreyFlagRenderer", "  states 0 IronPole, 2 IronPoleTop, 4 FlagAnim0",
				"  texture flags_that_represent:textures/block/grey_flag.png, box -1.045 64.0 0.209 to 0.594 65.125 0.594",
				"rendered Block{flags_that_represent:grey_flag}{facing=east} at 3 64 0 with GreyFlagRenderer", "  states 0 IronPole, 2 IronPoleTop, 4 FlagAnim0",
				"  texture flags_that_represent:textures/block/grey_flag.png, box 3.406 64.0 -1.045 to 3.791 65.125 0.594", "error: no block entity at 3 63 0"),
				bytes.toString(StandardCharsets.UTF_8).trim().replace(System.lineSeparator(), "\n"));
	}

	@Test
	void everyFlagIsDrawnByItsRendererLikeTheOthersTurnedToItsFacing() {
		for (BlockPos pole : List.of(OPEN.below(), ROOFED.below(), ROOFED.above(), UNPOLED.below()))
			game.run("place iron_pole " + pole + " north");
		int flags = 0;
		for (ResourceLocation id : BuiltInRegistries.BLOCK_ENTITY_TYPE.keySet()) {
			if (!id.getNamespace().equals(game.loader.modId))
				continue;
			flags++;
			try {
				drawEveryWay(id);
			} catch (RuntimeException e) {
				failures.add(id.getPath() + ": " + e);
			}
		}
		compareWithTheirModel();
		assertEquals(931, flags);
		assertEquals("", String.join("\n", failures));
	}

	/** Draws the flag in each set-up, each way it can face, then checks that its renderer and texture are its own. */
	private void drawEveryWay(ResourceLocation id) {
		String flag = id.getPath();
		Object renderer = game.loader.renderer(BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(id));
		String model = renderer == null ? "no model" : model(renderer);
		Set<ResourceLocation> drawnWith = new HashSet<>();
		draw(flag, model, "open", OPEN, "", drawnWith, 0, 2, 4);
		game.run("rain on");
		draw(flag, model, "rain", OPEN, "", drawnWith, 0, 2, 5);
		game.run("rain off");
		draw(flag, model, "over nothing", HANGING, "", drawnWith, 1, 2, 4);
		draw(flag, model, ROOF, ROOFED, "", drawnWith, 0, 3);
		draw(flag, model, "pole removed", UNPOLED, "use pole_remover " + UNPOLED, drawnWith, 4);
		// The rig moves the player's choice on 2 ... 12, 14 ... 22, which states 6 to 25 play; once more puts it back to 0.
		for (int state = 6; state <= 25; state++) {
			game.run("use flag_rig");
			draw(flag, model, "wave " + game.player.getPersistentData().getDouble("flagAnimation"), OPEN, "", drawnWith, 0, 2, 4, state);
		}
		game.run("use flag_rig");
		String blockEntity = game.level.getBlockEntity(OPEN).getClass().getSimpleName();
		if (!renderer.getClass().getSimpleName().equals(blockEntity.replace("BlockEntity", "Renderer")))
			failures.add(flag + ": drawn by " + renderer.getClass().getSimpleName());
		if (drawnWith.size() != 1) {
			failures.add(flag + ": drawn with " + drawnWith);
			return;
		}
		ResourceLocation texture = drawnWith.iterator().next();
		if (!texture.getPath().matches("textures/block/[a-z0-9_.-]+\\.png") || getClass().getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()) == null)
			failures.add(flag + ": no texture " + texture);
		String other = textures.putIfAbsent(texture, flag);
		if (other != null)
			failures.add(flag + ": texture " + texture + " is also " + other + "'s");
	}

	/**
	 * Places the flag afresh facing NORTH and draws it once to start its states; some ticks later
	 * draws it facing each way, turned with the turning wrench between drawings in the same tick.
	 * Checks the states that run and that each facing's drawing is the NORTH one turned, and keeps
	 * the NORTH drawing to compare with the other flags of its model.
	 */
	private void draw(String flag, String model, String setUp, BlockPos pos, String afterPlacing, Set<ResourceLocation> drawnWith, Integer... states) {
		game.level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
		game.run("place " + flag + " " + pos + " " + FACINGS.get(0).getOpposite());
		game.run(afterPlacing);
		game.draw(pos);
		for (int i = 0; i < TICKS; i++)
			game.level.tick();
		List<Vector3f> north = null;
		for (Direction facing : FACINGS) {
			Game.Drawing drawing = game.draw(pos);
			String where = flag + ": " + setUp + ", facing " + facing;
			if (!drawing.states().equals(List.of(states)))
				failures.add(where + ": states " + drawing.states() + ", not " + List.of(states));
			drawnWith.addAll(drawing.vertices().keySet().stream().map(RenderType::texture).toList());
			List<Vector3f> vertices = drawing.vertices().values().stream().flatMap(List::stream).toList();
			if (north == null) {
				north = vertices;
				drawnByModel.computeIfAbsent(model, m -> new LinkedHashMap<>()).computeIfAbsent(setUp, k -> new HashMap<>()).computeIfAbsent(rounded(vertices), k -> new ArrayList<>()).add(flag);
			} else if (!near(vertices, turned(north, pos, FACINGS.indexOf(facing)))) {
				failures.add(where + ": not the north drawing turned");
			}
			FlagsThatRepresentModItems.TURNING_WRENCH.get().useOn(new UseOnContext(game.level, game.player, pos));
		}
	}

	/**
	 * The flags of one model draw alike in each set-up facing NORTH (and so, turned, facing each
	 * way): a flag that draws unlike most of them has a slip. Under a roof the still flag takes the
	 * flag's own proportion, so there a flag may draw any of the four shapes (1:1, 1:2, 2:3, 3:5)
	 * its model's flags draw most.
	 */
	private void compareWithTheirModel() {
		drawnByModel.forEach((model, drawings) -> drawings.forEach((where, flagsByDrawing) -> {
			List<List<String>> byCount = flagsByDrawing.values().stream().sorted(Comparator.comparingInt(List<String>::size).reversed()).toList();
			for (List<String> flags : byCount.subList(Math.min(byCount.size(), where.startsWith(ROOF) ? 4 : 1), byCount.size()))
				for (String flag : flags)
					failures.add(flag + ": " + where + ", facing north: drawn unlike the other " + model + " flags");
		}));
	}

	/** The model class that the renderer's model extends. */
	private static String model(Object renderer) {
		for (Field field : renderer.getClass().getDeclaredFields())
			for (Class<?> type = field.getType(); type != null; type = type.getSuperclass())
				if (type.getPackage() == Modelflag_pole.class.getPackage())
					return type.getSimpleName();
		return "no model";
	}

	/**
	 * The vertices turned a quarter turn per step about the block's vertical centre line, as the
	 * renderers turn them: Axis.YP by +90 degrees in the frame flipped by scale(-1, -1, 1), which
	 * is -90 degrees about Y in the world (clockwise seen from above).
	 */
	private static List<Vector3f> turned(List<Vector3f> vertices, BlockPos pos, int steps) {
		Vector3f centre = new Vector3f(pos.getX() + 0.5F, 0, pos.getZ() + 0.5F);
		return vertices.stream().map(v -> new Vector3f(v).sub(centre).rotateY((float) Math.toRadians(-90 * steps)).add(centre)).toList();
	}

	private static boolean near(List<Vector3f> a, List<Vector3f> b) {
		if (a.size() != b.size())
			return false;
		for (int i = 0; i < a.size(); i++)
			if (a.get(i).distance(b.get(i)) > 1e-4F)
				return false;
		return true;
	}

	/** The coordinates in ten-thousandths, so that drawings the same but for float noise compare equal. */
	private static List<Long> rounded(List<Vector3f> vertices) {
		return vertices.stream().flatMap(v -> List.of(v.x(), v.y(), v.z()).stream()).map(c -> Math.round(c * 1e4)).collect(Collectors.toList());
	}
}
