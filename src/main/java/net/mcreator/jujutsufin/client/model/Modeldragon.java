/*
 * Defines a static entity model under the jujutsufin namespace. createBodyLayer builds a mesh
 * whose root holds one part, dragondeeznuts, with nineteen boxes and fifteen tilted child parts,
 * and returns it as a 64 by 64 layer definition. Once baked, that tree comes back as the
 * constructor's root, and the named part is pulled out of it. Rendering draws only that part, and
 * the animation hook leaves every pose as createBodyLayer set it.
 */
package net.mcreator.jujutsufin.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modeldragon<T extends Entity> extends EntityModel<T> {

	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("jujutsufin", "modeldragon"), "main");
	/**
	 * Holds the only part this model keeps. Rendering goes through it alone, so any part added at
	 * the root beside it in createBodyLayer would be built but never drawn.
	 */
	public final ModelPart dragondeeznuts;

	/**
	 * The root must contain a child named exactly "dragondeeznuts", matching the name used in
	 * createBodyLayer; renaming one side without the other breaks the lookup.
	 */
	public Modeldragon(ModelPart root) {
		this.dragondeeznuts = root.m_171324_("dragondeeznuts");
	}

	/**
	 * Builds the whole geometry once, with every box at CubeDeformation 0.0, so no box is grown or
	 * shrunk beyond its listed size.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The twelve 2x1x2 boxes come in six stacked pairs at the same x and z. For example, the
		// box at (-4.7, -4.5, -3.6) matches the one at (-4.7, -5.8, -3.6) further down. With a
		// height of 1, the upper box spans -5.8 to -4.8 and the lower -4.5 to -3.5, leaving a 0.3
		// gap between them.
		PartDefinition dragondeeznuts = partdefinition.m_171599_("dragondeeznuts", CubeListBuilder.m_171558_().m_171514_(45, 2).m_171488_(-4.7F, -4.5F, -3.6F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 45).m_171488_(-4.7F, -4.5F, -6.1F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(8, 44).m_171488_(-2.2F, -4.5F, -6.1F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 44).m_171488_(0.1F, -4.5F, -6.1F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 44).m_171488_(2.5F, -4.5F, -6.1F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(38, 40).m_171488_(2.5F, -4.5F, -3.6F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 24).m_171488_(-6.0F, -5.0F, 3.0F, 12.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 15).m_171488_(-5.0F, -4.0F, -7.0F, 10.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 35).m_171488_(5.0F, -5.0F, -1.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 15).m_171488_(-4.0F, -8.0F, 7.0F, 8.0F, 6.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-6.0F, -11.0F, -2.0F, 12.0F, 6.0F, 9.0F, new CubeDeformation(0.0F))
		.m_171514_(27, 26).m_171488_(-5.0F, -9.0F, -7.0F, 10.0F, 4.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(33, 0).m_171488_(-6.0F, -5.0F, -1.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(42, 9).m_171488_(2.5F, -5.8F, -3.6F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(44, 38).m_171488_(2.5F, -5.8F, -6.1F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 43).m_171488_(0.1F, -5.8F, -6.1F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(43, 35).m_171488_(-2.2F, -5.8F, -6.1F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(39, 43).m_171488_(-4.7F, -5.8F, -6.1F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(42, 12).m_171488_(-4.7F, -5.8F, -3.6F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// cube_r1 and cube_r3 share the pivot (5.2, -6.0813, 10.57) and differ only in tilt. Their
		// left-side partners cube_r14 and cube_r12 share (-6.7, -6.4813, 10.47): 11.9 across in x,
		// 0.4 higher and 0.1 further forward.
		dragondeeznuts.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 2).m_171488_(0.2F, 0.8F, -1.0F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.2F, -6.0813F, 10.57F, -0.6283F, 0.0F, 0.0F));

		// cube_r2 pairs with cube_r13 using the same 0.4 y and 0.1 z shift as the cube_r1 pair:
		// 9.2545 against 9.1545 in z.
		dragondeeznuts.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(22, 45).m_171488_(-0.5F, -0.6F, -1.4F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.9F, -6.5601F, 9.2545F, -0.6632F, 0.0F, 0.0F));

		dragondeeznuts.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(39, 0).m_171488_(-0.3F, -1.0F, -4.4F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.2F, -6.0813F, 10.57F, -0.3491F, 0.0F, 0.0F));

		// cube_r4 and cube_r11 carry the same three-box stack at the same 0.3142 tilt. Their boxes
		// start at x 5.7 - 1.0 = 4.7 and 7.4 - 13.0 = -5.6, so the offsets are folded into the box
		// coordinates rather than the pivots.
		dragondeeznuts.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(4, 0).m_171488_(-1.0F, 0.0F, 3.5F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 39).m_171488_(-1.0F, -1.0F, 0.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(36, 35).m_171488_(-1.5F, -1.0F, -2.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.7F, -11.0F, 8.1F, 0.3142F, 0.0F, 0.0F));

		dragondeeznuts.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(10, 39).m_171488_(-5.0F, -1.0F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.6F, -11.0F, 7.8F, 0.3142F, 0.0F, 0.0F));

		// cube_r6 and cube_r9, like cube_r7 and cube_r10, are identical except for pivot x, 1.6
		// against -1.8, which places them 3.4 apart.
		dragondeeznuts.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(33, 40).m_171488_(-0.5F, -1.0F, -1.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6F, -11.618F, 9.7021F, 0.5236F, 0.0F, 0.0F));

		dragondeeznuts.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(4, 1).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.6F, -12.2361F, 11.6042F, 0.8552F, 0.0F, 0.0F));

		dragondeeznuts.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(0, 39).m_171488_(-5.0F, -1.0F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.2F, -11.0F, 7.8F, 0.3142F, 0.0F, 0.0F));

		dragondeeznuts.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(40, 4).m_171488_(-0.5F, -1.0F, -1.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8F, -11.618F, 9.7021F, 0.5236F, 0.0F, 0.0F));

		dragondeeznuts.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(4, 2).m_171488_(-0.5F, -0.5F, -0.5F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8F, -12.2361F, 11.6042F, 0.8552F, 0.0F, 0.0F));

		// cube_r11 uses the offset pair (0, 0) for two of its boxes, the same pair the largest
		// main box uses.
		dragondeeznuts.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(26, 15).m_171488_(-13.5F, -1.0F, -2.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-13.0F, -1.0F, 0.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-13.0F, 0.0F, 3.5F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.4F, -11.0F, 8.0F, 0.3142F, 0.0F, 0.0F));

		dragondeeznuts.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(0, 5).m_171488_(-0.3F, -1.0F, -4.4F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.7F, -6.4813F, 10.47F, -0.3491F, 0.0F, 0.0F));

		dragondeeznuts.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(0, 15).m_171488_(-0.5F, -0.6F, -1.4F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.0F, -6.9601F, 9.1545F, -0.6632F, 0.0F, 0.0F));

		dragondeeznuts.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(0, 1).m_171488_(0.2F, 0.8F, -1.0F, 1.0F, 0.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.7F, -6.4813F, 10.47F, -0.6283F, 0.0F, 0.0F));

		// cube_r15 sits at its parent's origin with only a 0.2269 tilt about x, so moving the
		// parent pose moves it without any extra offset.
		dragondeeznuts.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(0, 31).m_171488_(-5.0F, -4.3F, -0.9F, 10.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.2269F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * All parameters are ignored, so the parts keep the poses from createBodyLayer every frame.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// static model, no animation
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The fifteen cube_r parts receive the pose stack, light, overlay and colour only through
		// this call, because createBodyLayer attaches them to dragondeeznuts rather than to the
		// root.
		dragondeeznuts.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
