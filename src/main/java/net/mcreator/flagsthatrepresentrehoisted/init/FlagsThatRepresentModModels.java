/*
 * Runs on the client when the game collects layer definitions, and ties each flag model's layer
 * location to the factory that builds its geometry; a renderer's bakeLayer call on one of these
 * locations, as GreyFlagRenderer makes for Modelflag_pole, relies on this entry being registered
 * first.
 */
package net.mcreator.flagsthatrepresentrehoisted.init;

import net.mcreator.flagsthatrepresentrehoisted.client.model.Modelflag_pole;
import net.mcreator.flagsthatrepresentrehoisted.client.model.Modelflag_pole_long;
import net.mcreator.flagsthatrepresentrehoisted.client.model.Modelflag_pole_nepal;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/** Registers the flag models' layers, which the renderers bake their models from. */
@EventBusSubscriber(Dist.CLIENT)
public class FlagsThatRepresentModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The factory is passed uncalled, so the geometry is built only when the game invokes it.
		event.registerLayerDefinition(Modelflag_pole.LAYER_LOCATION, Modelflag_pole::createBodyLayer);
		event.registerLayerDefinition(Modelflag_pole_nepal.LAYER_LOCATION, Modelflag_pole_nepal::createBodyLayer);
		event.registerLayerDefinition(Modelflag_pole_long.LAYER_LOCATION, Modelflag_pole_long::createBodyLayer);
	}
}
