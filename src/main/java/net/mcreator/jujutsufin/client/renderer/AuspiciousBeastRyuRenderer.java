/*
 * Draws the Ryu mob with the dragon model and one fixed texture.
 */
package net.mcreator.jujutsufin.client.renderer;

import net.mcreator.jujutsufin.client.model.Modeldragon;
import net.mcreator.jujutsufin.entity.AuspiciousBeastRyuEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AuspiciousBeastRyuRenderer extends MobRenderer<AuspiciousBeastRyuEntity, Modeldragon<AuspiciousBeastRyuEntity>> {
	public AuspiciousBeastRyuRenderer(EntityRendererProvider.Context context) {
		// The model comes from the part baked at Modeldragon.LAYER_LOCATION, and 0.5f is
		// MobRenderer's shadow radius.
		super(context, new Modeldragon<>(context.m_174023_(Modeldragon.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AuspiciousBeastRyuEntity entity) {
		// Every instance returns this path, whatever the entity's state.
		return new ResourceLocation("jujutsufin:textures/entities/auspicious_beast_ryu.png");
	}
}
