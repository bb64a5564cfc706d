/* Stand-in for the Minecraft/NeoForge class of this name: only the members the mod calls. */
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

/** A model posed from a render state. */
public abstract class EntityModel<S> extends Model {
	protected EntityModel(ModelPart root) {
		super(root);
	}

	public abstract void setupAnim(S renderState);
}
