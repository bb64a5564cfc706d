/* Stand-in for the Minecraft/NeoForge class of this name: only the members the mod calls. */
package net.minecraft.client.renderer.blockentity;

import java.util.function.Function;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Builds a renderer from what the game hands it on a resource reload. */
@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
	BlockEntityRenderer<T> create(Context context);

	/** What a renderer may take when it is built: here the model layers it bakes. */
	class Context {
		private final Function<ModelLayerLocation, ModelPart> modelSet;

		public Context(Function<ModelLayerLocation, ModelPart> modelSet) {
			this.modelSet = modelSet;
		}

		public ModelPart bakeLayer(ModelLayerLocation location) {
			return modelSet.apply(location);
		}
	}
}
