/*
 * Bakes the three flag-pole models from their registered layers, poses them as a renderer would,
 * and records the vertex positions they draw. Posed lets the tests treat the three subclasses
 * alike. Each pose resets every part, applies one clip at a given age, then calls setupAnim. The
 * tests compare recorded vertex lists between models, between a running and a stopped clip, and
 * across one wave's keyframes and its loop.
 */
package net.mcreator.flagsthatrepresentrehoisted.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_poleAnimation;
import net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_pole_blankAnimation;
import net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_pole_longAnimation;
import net.mcreator.flagsthatrepresentrehoisted.client.model.animations.flag_pole_nepalAnimation;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AnimationState;
import org.junit.jupiter.api.Test;
import standin.Loader;

class ModelflagPoleTest {
	/** The renderers' clips borrowed from flag_poleAnimation by the Nepal and long models. */
	private static final String CHOSEN_WAVES = "idle([2-9]|1[0-9]|2[01])";

	/** Each model as a renderer extends it: the pose put back, a clip played, then setupAnim. */
	private interface Posed {
		void pose(AnimationState state, AnimationDefinition clip, float ageInTicks);

		void renderToBuffer(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay);
	}

	/**
	 * Pole, Nepal and LongPole differ only in the model they extend and the layer their Loader
	 * bakes.
	 */
	private static final class Pole extends Modelflag_pole implements Posed {
		Pole() {
			super(Loader.load().bakeLayer(LAYER_LOCATION));
		}

		public void pose(AnimationState state, AnimationDefinition clip, float ageInTicks) {
			// Resetting first makes each pose start from the baked pose rather than from the last
			// clip's pose; the stopped-after-running check relies on this.
			root().getAllParts().forEach(ModelPart::resetPose);
			// Speed 1f plays the clip at its normal pace for ageInTicks.
			animate(state, clip, ageInTicks, 1f);
			// A fresh render state, so setupAnim sees only default values.
			setupAnim(new LivingEntityRenderState());
		}
	}

	private static final class Nepal extends Modelflag_pole_nepal implements Posed {
		Nepal() {
			super(Loader.load().bakeLayer(LAYER_LOCATION));
		}

		public void pose(AnimationState state, AnimationDefinition clip, float ageInTicks) {
			root().getAllParts().forEach(ModelPart::resetPose);
			animate(state, clip, ageInTicks, 1f);
			setupAnim(new LivingEntityRenderState());
		}
	}

	private static final class LongPole extends Modelflag_pole_long implements Posed {
		LongPole() {
			super(Loader.load().bakeLayer(LAYER_LOCATION));
		}

		public void pose(AnimationState state, AnimationDefinition clip, float ageInTicks) {
			root().getAllParts().forEach(ModelPart::resetPose);
			animate(state, clip, ageInTicks, 1f);
			setupAnim(new LivingEntityRenderState());
		}
	}

	@Test
	void theThreeModelsBakeFromTheirRegisteredLayers() {
		// Each model is drawn freshly baked, never posed.
		List<List<Float>> drawn = List.of(draw(new Pole()), draw(new Nepal()), draw(new LongPole()));
		// Five boxes of six quads, each corner three coordinates; each model has a flag of its own shape.
		for (List<Float> vertices : drawn)
			assertEquals(5 * 6 * 4 * 3, vertices.size());
		// Each model's flag has its own shape, so no two vertex lists may be equal.
		assertNotEquals(drawn.get(0), drawn.get(1));
		assertNotEquals(drawn.get(0), drawn.get(2));
		assertNotEquals(drawn.get(1), drawn.get(2));
		// A layer id that was never registered makes bakeLayer throw instead of returning an empty
		// part.
		assertThrows(IllegalArgumentException.class, () -> Loader.load().bakeLayer(new ModelLayerLocation(ResourceLocation.parse("flags_that_represent:none"), "main")));
	}

	/** Drawn at the tick its state starts, each clip a renderer plays changes its model; stopped, it leaves the model as it was. */
	@Test
	void everyClipARendererPlaysChangesWhatItsModelDraws() throws ReflectiveOperationException {
		// CHOSEN_WAVES matches idle2 to idle9, idle10 to idle19, idle20 and idle21, which is
		// twenty clips and leaves out idle0, idle1 and idle22. Nepal adds all of its own clips,
		// and LongPole adds its own and the blank ones. Map.of gives no fixed order, which does
		// not matter because each model is checked on its own.
		Map<Posed, Map<String, AnimationDefinition>> plays = Map.of(
				new Pole(), clips(".*", flag_poleAnimation.class),
				new Nepal(), clips(CHOSEN_WAVES, flag_poleAnimation.class, ".*", flag_pole_nepalAnimation.class),
				new LongPole(), clips(CHOSEN_WAVES, flag_poleAnimation.class, ".*", flag_pole_longAnimation.class, ".*", flag_pole_blankAnimation.class));
		for (Map.Entry<Posed, Map<String, AnimationDefinition>> entry : plays.entrySet()) {
			Posed model = entry.getKey();
			// Never started, this state leaves the model at its reset pose, so still is the
			// unanimated drawing.
			AnimationState stopped = new AnimationState();
			model.pose(stopped, flag_poleAnimation.idle, 100f);
			List<Float> still = draw(model);
			entry.getValue().forEach((name, clip) -> {
				AnimationState running = new AnimationState();
				// Started at tick 100 and posed at age 100, the clip is sampled at elapsed time 0,
				// its first keyframe, and that keyframe must differ from the rest pose.
				running.start(100);
				model.pose(running, clip, 100f);
				// The clip's key, for example flag_pole_nepalAnimation.idle, names a failure.
				assertNotEquals(still, draw(model), name);
				// Posing with the stopped state right after a running one shows that nothing the
				// clip moved is left over.
				model.pose(stopped, clip, 100f);
				assertEquals(still, draw(model), name);
			});
		}
	}

	@Test
	void aWaveMovesStraightBetweenItsKeyframesAndLoops() {
		Pole model = new Pole();
		AnimationState state = new AnimationState();
		state.start(0);
		// Clip length in seconds times 20 ticks per second, so a 2-second clip gives 40 ticks.
		float ticks = flag_poleAnimation.idle0.lengthInSeconds() * 20;
		float start = flagYRot(model, state, 0);
		// A nonzero start keeps the zero and -start checks below from passing trivially.
		assertNotEquals(0f, start);
		assertEquals(0f, flagYRot(model, state, ticks / 4), 1e-6f);
		assertEquals(-start, flagYRot(model, state, ticks / 2), 1e-6f);
		// At one and a half lengths the clip has wrapped to its halfway point, so it loops.
		assertEquals(-start, flagYRot(model, state, ticks * 1.5f), 1e-6f);
	}

	private static float flagYRot(Pole model, AnimationState state, float ageInTicks) {
		model.pose(state, flag_poleAnimation.idle0, ageInTicks);
		// Reads yRot of the flag child, the part the wave turns.
		return model.root().getChild("flag").yRot;
	}

	/** The clips of each class whose names match the pattern before it. */
	private static Map<String, AnimationDefinition> clips(Object... patternsAndClasses) throws ReflectiveOperationException {
		// LinkedHashMap keeps the fields in the order they are found, class by class. Keys carry
		// the class name, so fields with the same name in different classes do not collide.
		Map<String, AnimationDefinition> clips = new LinkedHashMap<>();
		// Arguments come in pairs of pattern then class, hence the step of two. getFields returns
		// public fields, get(null) reads their static values, and matches tests the whole field
		// name.
		for (int i = 0; i < patternsAndClasses.length; i += 2)
			for (Field field : ((Class<?>) patternsAndClasses[i + 1]).getFields())
				if (field.getName().matches((String) patternsAndClasses[i]))
					clips.put(field.getDeclaringClass().getSimpleName() + "." + field.getName(), (AnimationDefinition) field.get(null));
		return clips;
	}

	private static List<Float> draw(Posed model) {
		List<Float> positions = new ArrayList<>();
		// Only addVertex records anything, three floats per vertex, and only positions are
		// compared.
		model.renderToBuffer(new PoseStack(), new VertexConsumer() {
			public VertexConsumer addVertex(float x, float y, float z) {
				positions.addAll(List.of(x, y, z));
				return this;
			}
		}, 0xF000F0, 0);
		return positions;
	}
}
