// Stands in for Minecraft's WolfRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.WolfModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;

import java.util.ArrayList;
import java.util.List;

public class WolfRenderer implements RenderLayerParent<Wolf, WolfModel<Wolf>> {
    private final WolfModel<Wolf> model = new WolfModel<>();
    private final List<RenderLayer<Wolf, WolfModel<Wolf>>> layers = new ArrayList<>();

    public WolfModel<Wolf> getModel() {
        return model;
    }

    public void addLayer(RenderLayer<Wolf, WolfModel<Wolf>> layer) {
        layers.add(layer);
    }

    public void render(Wolf wolf, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        model.renderToBuffer(poseStack, buffer.getBuffer(RenderType.entityCutoutNoCull(ResourceLocation
                .fromNamespaceAndPath("minecraft", "textures/entity/wolf/wolf.png"))), packedLight, OverlayTexture.NO_OVERLAY);
        // Layers get zero for every animation argument, where Minecraft passes the entity's real
        // limb swing, tick and head angles.
        layers.forEach(layer -> layer.render(poseStack, buffer, packedLight, wolf, 0, 0, 0, 0, 0, 0));
    }
}
