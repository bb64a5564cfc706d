/* Stand-in for the Minecraft/NeoForge class of this name: only the members the mod calls. */
package net.neoforged.neoforge.client.event;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/** The client's model and renderer set-up, fired on the mod bus. */
public abstract class EntityRenderersEvent extends Event implements IModBusEvent {
	/** Collects the layer definitions that models bake from, each under its layer's name. */
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		private final Map<ModelLayerLocation, LayerDefinition> layerDefinitions = new HashMap<>();

		public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
			layerDefinitions.put(layerLocation, supplier.get());
		}

		public Map<ModelLayerLocation, LayerDefinition> getLayerDefinitions() {
			return layerDefinitions;
		}
	}
}
