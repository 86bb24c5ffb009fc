/*
 * Draws the Kaichi mob with the horn model and one fixed texture.
 */
package net.mcreator.jujutsufin.client.renderer;

import net.mcreator.jujutsufin.client.model.Modelhorn;
import net.mcreator.jujutsufin.entity.AuspiciousBeastKaichiEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AuspiciousBeastKaichiRenderer extends MobRenderer<AuspiciousBeastKaichiEntity, Modelhorn<AuspiciousBeastKaichiEntity>> {
	public AuspiciousBeastKaichiRenderer(EntityRendererProvider.Context context) {
		// The model is built from the part baked at Modelhorn.LAYER_LOCATION, and 0.5f is the
		// shadow radius MobRenderer takes.
		super(context, new Modelhorn<>(context.m_174023_(Modelhorn.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AuspiciousBeastKaichiEntity entity) {
		// The path is the same for every instance, whatever the entity's state.
		return new ResourceLocation("jujutsufin:textures/entities/auspicious_beast_kaichi.png");
	}
}
