/* Stand-in for the mod loader (FML) and the game's start-up: it loads the mod as the loader would. */
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Finds the mod named by META-INF/neoforge.mods.toml, its @Mod class and its @EventBusSubscriber
 * classes (a scan of the classpath folder that holds the toml), builds the mod bus and the game
 * bus with the real event bus, puts each subscriber on the bus its events belong to, builds the
 * mod class and fires registration, the layer definitions and the renderers (each built once, as on
 * a resource reload), then builds the creative tabs. The stand-in plays a client, so client-only
 * subscribers load too. The registries are the game's own, so a JVM loads the mod once.
 */
public final class Loader {
	public static final Dist DIST = Dist.CLIENT;
	private static Loader instance;

	static {
		// The event bus logs through log4j's API; without an implementation it warns at start.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	public final String modId;
	public final IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
	public final IEventBus gameBus = BusBuilder.builder().classChecker(type -> {
		if (IModBusEvent.class.isAssignableFrom(type))
			throw new IllegalArgumentException(type + " is a mod bus event and cannot go on the game bus");
	}).build();
	public final Object mod;
	private final Map<ModelLayerLocation, LayerDefinition> layerDefinitions;
	private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = new HashMap<>();

	public static synchronized Loader load() {
		if (instance == null)
			instance = new Loader();
		return instance;
	}

	private Loader() {
		URL toml = Loader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/neoforge.mods.toml on the classpath");
		modId = readModId(toml);
		List<Class<?>> classes = scan(modRoot(toml));
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId)).findFirst()
				.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class found"));
		for (Class<?> c : classes) {
			EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)) && Arrays.asList(subscriber.value()).contains(DIST))
				(listensToModBus(c) ? modBus : gameBus).register(c);
		}
		mod = construct(modClass);
		BuiltInRegistries.CREATIVE_MODE_TAB.register(CreativeModeTabs.TOOLS_AND_UTILITIES.location(), CreativeModeTab.builder().title(Component.translatable("itemGroup.tools")).build());
		for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.CREATIVE_MODE_TAB))
			modBus.post(new RegisterEvent(registry));
		EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		modBus.post(layers);
		layerDefinitions = layers.getLayerDefinitions();
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(renderers);
		BlockEntityRendererProvider.Context context = new BlockEntityRendererProvider.Context(this::bakeLayer);
		renderers.getBlockEntityRenderers().forEach((type, provider) -> blockEntityRenderers.put(type, provider.create(context)));
		for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
			CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id);
			tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
			modBus.post(new BuildCreativeModeTabContentsEvent(tab, ResourceKey.create(Registries.CREATIVE_MODE_TAB, id)));
		}
	}

	/** How many entries of this mod a registry holds. */
	public long count(Registry<?> registry) {
		return registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).count();
	}

	/** A fresh root part baked from the layer definition registered under this location, as the game's model set bakes it. */
	public ModelPart bakeLayer(ModelLayerLocation location) {
		LayerDefinition definition = layerDefinitions.get(location);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return definition.bakeRoot();
	}

	/** The renderer built for this block entity type, or null. */
	public BlockEntityRenderer<?> renderer(BlockEntityType<?> type) {
		return blockEntityRenderers.get(type);
	}

	private static String readModId(URL toml) {
		try (InputStream in = toml.openStream()) {
			Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			if (!m.find())
				throw new IllegalStateException("No modId in " + toml);
			return m.group(1);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static Path modRoot(URL toml) {
		try {
			return Paths.get(toml.toURI()).getParent().getParent();
		} catch (URISyntaxException | RuntimeException e) {
			throw new IllegalStateException("The stand-in loads a mod from a classpath folder, not from " + toml, e);
		}
	}

	private static List<Class<?>> scan(Path root) {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Loader.class.getClassLoader()));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		return classes;
	}

	/** A subscriber belongs on the mod bus when its listeners take mod bus events. */
	private static boolean listensToModBus(Class<?> subscriber) {
		for (Method m : subscriber.getDeclaredMethods())
			if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterCount() == 1 && IModBusEvent.class.isAssignableFrom(m.getParameterTypes()[0]))
				return true;
		return false;
	}

	private Object construct(Class<?> modClass) {
		try {
			Constructor<?> constructor = modClass.getDeclaredConstructors()[0];
			Object[] args = Arrays.stream(constructor.getParameterTypes()).map(type -> {
				if (type == IEventBus.class)
					return modBus;
				if (type == Dist.class)
					return DIST;
				throw new IllegalStateException("The mod constructor asks for an unknown " + type);
			}).toArray();
			return constructor.newInstance(args);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to build " + modClass, e);
		}
	}
}
