/*
 * Builds a fixed, unanimated horn and draws it as one part. Its shape is a tapering tube of six
 * stacked sixteen-sided rings along the z axis. createBodyLayer defines the geometry once as a
 * mesh on a 64 by 64 texture, and the root baked from that mesh is handed to the constructor,
 * which keeps the bb_main part. Each render call then draws bb_main and all its rotated children
 * with the caller's pose, light and color. The part name looked up in the constructor must stay
 * identical to the one used in createBodyLayer.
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

/**
 * Generic over any Entity because neither the setup method nor the render method reads the entity,
 * so the model accepts any entity type.
 */
public class Modelhorn<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifier pairing namespace jujutsufin and path modelhorn with the layer name main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("jujutsufin", "modelhorn"), "main");
	/**
	 * Root of the whole horn; every cube and rotated ring segment hangs under it, so transforming
	 * or drawing it affects the entire model.
	 */
	public final ModelPart bb_main;

	public Modelhorn(ModelPart root) {
		// Takes the part by the literal "bb_main"; renaming the part in createBodyLayer without
		// changing this string breaks the lookup.
		this.bb_main = root.m_171324_("bb_main");
	}

	/**
	 * Each ring is made of a horizontal and a vertical bar at 0 degrees, plus rotated copies at
	 * plus and minus 22.5 degrees (0.3927 rad) and 45 degrees (0.7854 rad). These eight bar
	 * orientations give sixteen flat faces. Bar thickness equals one side of that polygon: 11.3115
	 * times tan(11.25 degrees) is about 2.25, the thickness of the largest ring.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Holds the unrotated bar pair for each of the six rings, which together run from z -5 to
		// 9.1. The back ring at z 5.1 to 9.1 is 4 deep and the others are 2 deep. Width shrinks
		// from 11.3115 at the back to 5.0273 at z -5, and thickness drops from 2.25 to 1.0 in 0.25
		// steps. Ring centres drift from x 0.1 to 0.3; for example, the largest spans x -5.5558 to
		// 5.7557, centred at 0.1, and y -10.6558 to 0.6557, centred at -5. Offset y 24 puts the
		// origin at the model's base, so negative y builds upward.
		PartDefinition bb_main = partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_().m_171514_(56, 1).m_171488_(-0.2F, -7.4137F, -5.0F, 1.0F, 5.0273F, 2.0F, new CubeDeformation(0.0F)).m_171514_(42, 8).m_171488_(-2.2137F, -5.4F, -5.0F, 5.0273F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 53).m_171488_(-0.325F, -8.1421F, -3.0F, 1.25F, 6.2842F, 2.0F, new CubeDeformation(0.0F)).m_171514_(38, 11).m_171488_(-2.8421F, -5.625F, -3.0F, 6.2842F, 1.25F, 2.0F, new CubeDeformation(0.0F)).m_171514_(28, 51).m_171488_(-0.55F, -8.7705F, -1.0F, 1.5F, 7.541F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(24, 2).m_171488_(-3.5705F, -5.75F, -1.0F, 7.541F, 1.5F, 2.0F, new CubeDeformation(0.0F)).m_171514_(46, 46).m_171488_(-0.675F, -9.3989F, 1.0F, 1.75F, 8.7978F, 2.0F, new CubeDeformation(0.0F)).m_171514_(22, 18).m_171488_(-4.1989F, -5.875F, 1.0F, 8.7978F, 1.75F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(30, 39).m_171488_(-0.9F, -10.0273F, 3.0F, 2.0F, 10.0547F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 16).m_171488_(-4.9273F, -6.0F, 3.0F, 10.0547F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(-2, 26).m_171488_(-1.025F, -10.6558F, 5.1F, 2.25F, 11.3115F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(-2, 2).m_171488_(-5.5558F, -6.125F, 5.1F, 11.3115F, 2.25F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Each rotated group pivots on its ring's centre so the bars spin in place. Pivot z 5.6
		// plus cube z -0.5 to 3.5 reproduces the back ring's span of 5.1 to 9.1, and pivot y -5
		// matches the centre of the unrotated vertical bar.
		PartDefinition hexadecagon_r1 = bb_main.m_171599_("hexadecagon_r1", CubeListBuilder.m_171558_().m_171514_(-2, -2).m_171488_(-5.6558F, -1.125F, -0.5F, 11.3115F, 2.25F, 4.0F, new CubeDeformation(0.0F)).m_171514_(24, 24).m_171488_(-1.125F, -5.6558F, -0.5F, 2.25F, 11.3115F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1F, -5.0F, 5.6F, 0.0F, 0.0F, 0.3927F));

		PartDefinition hexadecagon_r2 = bb_main.m_171599_("hexadecagon_r2", CubeListBuilder.m_171558_().m_171514_(-2, 6).m_171488_(-5.6558F, -1.125F, -0.5F, 11.3115F, 2.25F, 4.0F, new CubeDeformation(0.0F)).m_171514_(6, 26).m_171488_(-1.125F, -5.6558F, -0.5F, 2.25F, 11.3115F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1F, -5.0F, 5.6F, 0.0F, 0.0F, -0.3927F));

		// Only one bar is needed at 45 degrees, because the horizontal bar turned by +45 would
		// coincide with the vertical bar turned by -45. So r3 and r4 each carry the vertical bar
		// alone, and the same holds for every later ring's third and fourth groups.
		PartDefinition hexadecagon_r3 = bb_main.m_171599_("hexadecagon_r3", CubeListBuilder.m_171558_().m_171514_(16, 24).m_171488_(-1.125F, -5.6558F, -0.5F, 2.25F, 11.3115F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1F, -5.0F, 5.6F, 0.0F, 0.0F, 0.7854F));

		PartDefinition hexadecagon_r4 = bb_main.m_171599_("hexadecagon_r4", CubeListBuilder.m_171558_().m_171514_(32, 24).m_171488_(-1.125F, -5.6558F, -0.5F, 2.25F, 11.3115F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1F, -5.0F, 5.6F, 0.0F, 0.0F, -0.7854F));

		// Second ring: pivot z 3.5 with cubes at -0.5 to 1.5 covers z 3 to 5, matching the base
		// cubes at z 3.
		PartDefinition hexadecagon_r5 = bb_main.m_171599_("hexadecagon_r5", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(-5.0273F, -1.0F, -0.5F, 10.0547F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(22, 39).m_171488_(-1.0F, -5.0273F, -0.5F, 2.0F, 10.0547F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1F, -5.0F, 3.5F, 0.0F, 0.0F, 0.3927F));

		PartDefinition hexadecagon_r6 = bb_main.m_171599_("hexadecagon_r6", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-5.0273F, -1.0F, -0.5F, 10.0547F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(38, 39).m_171488_(-1.0F, -5.0273F, -0.5F, 2.0F, 10.0547F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1F, -5.0F, 3.5F, 0.0F, 0.0F, -0.3927F));

		PartDefinition hexadecagon_r7 = bb_main.m_171599_("hexadecagon_r7", CubeListBuilder.m_171558_().m_171514_(14, 39).m_171488_(-1.0F, -5.0273F, -0.5F, 2.0F, 10.0547F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1F, -5.0F, 3.5F, 0.0F, 0.0F, 0.7854F));

		PartDefinition hexadecagon_r8 = bb_main.m_171599_("hexadecagon_r8", CubeListBuilder.m_171558_().m_171514_(0, 41).m_171488_(-1.0F, -5.0273F, -0.5F, 2.0F, 10.0547F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1F, -5.0F, 3.5F, 0.0F, 0.0F, -0.7854F));

		// Third ring pivots at x 0.2 and z 1.5, covering z 1 to 3.
		PartDefinition hexadecagon_r9 = bb_main.m_171599_("hexadecagon_r9", CubeListBuilder.m_171558_().m_171514_(22, 14).m_171488_(-4.3989F, -0.875F, -0.5F, 8.7978F, 1.75F, 2.0F, new CubeDeformation(0.0F)).m_171514_(46, 35).m_171488_(-0.875F, -4.3989F, -0.5F, 1.75F, 8.7978F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2F, -5.0F, 1.5F, 0.0F, 0.0F, 0.3927F));

		PartDefinition hexadecagon_r10 = bb_main.m_171599_("hexadecagon_r10", CubeListBuilder.m_171558_().m_171514_(22, 22).m_171488_(-4.3989F, -0.875F, -0.5F, 8.7978F, 1.75F, 2.0F, new CubeDeformation(0.0F)).m_171514_(48, 14).m_171488_(-0.875F, -4.3989F, -0.5F, 1.75F, 8.7978F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2F, -5.0F, 1.5F, 0.0F, 0.0F, -0.3927F));

		PartDefinition hexadecagon_r11 = bb_main.m_171599_("hexadecagon_r11", CubeListBuilder.m_171558_().m_171514_(42, 24).m_171488_(-0.875F, -4.3989F, -0.5F, 1.75F, 8.7978F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2F, -5.0F, 1.5F, 0.0F, 0.0F, 0.7854F));

		PartDefinition hexadecagon_r12 = bb_main.m_171599_("hexadecagon_r12", CubeListBuilder.m_171558_().m_171514_(8, 49).m_171488_(-0.875F, -4.3989F, -0.5F, 1.75F, 8.7978F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2F, -5.0F, 1.5F, 0.0F, 0.0F, -0.7854F));

		// Here the pivot sits at z -3.5 and the cubes are shifted by 2.5, so the ring still lands
		// at z -1 to 1; changing the pivot alone would move the ring along the horn.
		PartDefinition hexadecagon_r13 = bb_main.m_171599_("hexadecagon_r13", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171488_(-3.7705F, -0.75F, 2.5F, 7.541F, 1.5F, 2.0F, new CubeDeformation(0.0F)).m_171514_(22, 51).m_171488_(-0.75F, -3.7705F, 2.5F, 1.5F, 7.541F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2F, -5.0F, -3.5F, 0.0F, 0.0F, 0.3927F));

		PartDefinition hexadecagon_r14 = bb_main.m_171599_("hexadecagon_r14", CubeListBuilder.m_171558_().m_171514_(24, 6).m_171488_(-3.7705F, -0.75F, 2.5F, 7.541F, 1.5F, 2.0F, new CubeDeformation(0.0F)).m_171514_(34, 51).m_171488_(-0.75F, -3.7705F, 2.5F, 1.5F, 7.541F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2F, -5.0F, -3.5F, 0.0F, 0.0F, -0.3927F));

		PartDefinition hexadecagon_r15 = bb_main.m_171599_("hexadecagon_r15", CubeListBuilder.m_171558_().m_171514_(16, 51).m_171488_(-0.75F, -3.7705F, 2.5F, 1.5F, 7.541F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2F, -5.0F, -3.5F, 0.0F, 0.0F, 0.7854F));

		PartDefinition hexadecagon_r16 = bb_main.m_171599_("hexadecagon_r16", CubeListBuilder.m_171558_().m_171514_(40, 51).m_171488_(-0.75F, -3.7705F, 2.5F, 1.5F, 7.541F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.2F, -5.0F, -3.5F, 0.0F, 0.0F, -0.7854F));

		// Pivot x 0.3 and z -4.5 with cube z 1.5 to 3.5 gives z -3 to -1.
		PartDefinition hexadecagon_r17 = bb_main.m_171599_("hexadecagon_r17", CubeListBuilder.m_171558_().m_171514_(24, 10).m_171488_(-3.1421F, -0.625F, 1.5F, 6.2842F, 1.25F, 2.0F, new CubeDeformation(0.0F)).m_171514_(52, 28).m_171488_(-0.625F, -3.1421F, 1.5F, 1.25F, 6.2842F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3F, -5.0F, -4.5F, 0.0F, 0.0F, 0.3927F));

		PartDefinition hexadecagon_r18 = bb_main.m_171599_("hexadecagon_r18", CubeListBuilder.m_171558_().m_171514_(42, 0).m_171488_(-3.1421F, -0.625F, 1.5F, 6.2842F, 1.25F, 2.0F, new CubeDeformation(0.0F)).m_171514_(54, 36).m_171488_(-0.625F, -3.1421F, 1.5F, 1.25F, 6.2842F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3F, -5.0F, -4.5F, 0.0F, 0.0F, -0.3927F));

		PartDefinition hexadecagon_r19 = bb_main.m_171599_("hexadecagon_r19", CubeListBuilder.m_171558_().m_171514_(8, 41).m_171488_(-0.625F, -3.1421F, 1.5F, 1.25F, 6.2842F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3F, -5.0F, -4.5F, 0.0F, 0.0F, 0.7854F));

		PartDefinition hexadecagon_r20 = bb_main.m_171599_("hexadecagon_r20", CubeListBuilder.m_171558_().m_171514_(54, 44).m_171488_(-0.625F, -3.1421F, 1.5F, 1.25F, 6.2842F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3F, -5.0F, -4.5F, 0.0F, 0.0F, -0.7854F));

		// The smallest ring at the tip pivots at y -4.9 rather than -5. This matches its base
		// vertical bar's centre, -7.4137 plus 5.0273 over 2, which is about -4.9.
		PartDefinition hexadecagon_r21 = bb_main.m_171599_("hexadecagon_r21", CubeListBuilder.m_171558_().m_171514_(42, 4).m_171488_(-2.5137F, -0.5F, 1.5F, 5.0273F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(54, 52).m_171488_(-0.5F, -2.5137F, 1.5F, 1.0F, 5.0273F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3F, -4.9F, -6.5F, 0.0F, 0.0F, 0.3927F));

		PartDefinition hexadecagon_r22 = bb_main.m_171599_("hexadecagon_r22", CubeListBuilder.m_171558_().m_171514_(50, 25).m_171488_(-2.5137F, -0.5F, 1.5F, 5.0273F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(56, 16).m_171488_(-0.5F, -2.5137F, 1.5F, 1.0F, 5.0273F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3F, -4.9F, -6.5F, 0.0F, 0.0F, -0.3927F));

		PartDefinition hexadecagon_r23 = bb_main.m_171599_("hexadecagon_r23", CubeListBuilder.m_171558_().m_171514_(54, 9).m_171488_(-0.5F, -2.5137F, 1.5F, 1.0F, 5.0273F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3F, -4.9F, -6.5F, 0.0F, 0.0F, 0.7854F));

		PartDefinition hexadecagon_r24 = bb_main.m_171599_("hexadecagon_r24", CubeListBuilder.m_171558_().m_171514_(46, 57).m_171488_(-0.5F, -2.5137F, 1.5F, 1.0F, 5.0273F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.3F, -4.9F, -6.5F, 0.0F, 0.0F, -0.7854F));

		// The texture offsets above are laid out for a 64 by 64 sheet.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Leaves every part at its built pose, so the horn keeps the same shape regardless of entity
	 * movement or age.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The horn has no animation
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Delegates to the root, which draws itself and its children under the given pose stack
		// with the passed light, overlay and color multipliers. No extra transform is applied
		// here, so positioning comes entirely from the caller's pose stack.
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
