/*
 * Client render layer that draws a tamed wolf's clothing by rendering the wolf's own model again
 * once for each occupied slot. For each of the three slots it reads the stack stored in the wolf's
 * clothing attachment and keeps only clothing items. It then builds a texture path from the item's
 * color, type and slot, and renders a slightly enlarged copy of the model with that texture. Each
 * pass pushes and pops the pose, so one slot's scale never carries into the next.
 */
package com.syvatia.wolf.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.syvatia.wolf.SyvaTia;
import com.syvatia.wolf.data.ClothingSlot;
import com.syvatia.wolf.data.WolfClothingData;
import com.syvatia.wolf.item.WolfClothingItem;
import com.syvatia.wolf.registry.WolfDataComponents;

import net.minecraft.client.model.WolfModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.ItemStack;

public class WolfClothingLayer extends RenderLayer<Wolf, WolfModel<Wolf>> {

    public WolfClothingLayer(RenderLayerParent<Wolf, WolfModel<Wolf>> renderer) {
        super(renderer);
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                       Wolf wolf, float limbSwing, float limbSwingAmount,
                       float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {

        // Untamed wolves are skipped before the attachment is read, so any clothing data on them
        // is never drawn.
        if (!wolf.isTame()) return;

        WolfClothingData data = wolf.getData(WolfDataComponents.WOLF_CLOTHING.get());
        if (data.isEmpty()) return;

        for (ClothingSlot slot : ClothingSlot.values()) {
            ItemStack slotItem = data.getSlot(slot);
            // Stacks holding anything other than a clothing item are ignored, because only that
            // item type supplies the color, type and slot that the texture path needs.
            if (slotItem.isEmpty() || !(slotItem.getItem() instanceof WolfClothingItem clothingItem)) continue;

            ResourceLocation texture = getTextureForItem(clothingItem);
            if (texture == null) continue;

            poseStack.pushPose();

            // 根据槽位应用不同的缩放
            float scale = getScaleForSlot(slot);
            // The whole parent model is drawn again with the clothing texture. Scaling it up
            // slightly about the wolf's feet, 1.5 below the model origin, puts that copy just
            // outside the wolf's own surface.
            poseStack.translate(0.0F, 1.5F * (1.0F - scale), 0.0F);
            poseStack.scale(scale, scale, scale);

            // A cutout type with no culling leaves the wolf visible through transparent texture
            // pixels and draws faces from both sides.
            VertexConsumer vertexConsumer = buffer.getBuffer(RenderType.entityCutoutNoCull(texture));
            this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight,
                    OverlayTexture.NO_OVERLAY);

            poseStack.popPose();
        }
    }

    private float getScaleForSlot(ClothingSlot slot) {
        return switch (slot) {
            case BODY -> 1.05f;  // 身体衣服略大
            case HEAD -> 1.08f;  // 头饰明显大一些
            case PAWS -> 1.03f;  // 鞋子稍微大一点
        };
    }

    /**
     * HEAD and PAWS items share the fixed folders hat and boots, while BODY items get a folder
     * named after their type. The file name is always the color, an underscore, the type and .png.
     */
    private ResourceLocation getTextureForItem(WolfClothingItem item) {
        String color = item.getWoolColor().getName();
        String type = item.getClothingType();
        // 根据槽位确定文件夹分类
        String folder = switch (item.getClothingSlot()) {
            case BODY -> type;
            case HEAD -> "hat";
            case PAWS -> "boots";
        };
        return ResourceLocation.fromNamespaceAndPath(SyvaTia.MOD_ID,
                "textures/entity/wolf_clothing/" + folder + "/" + color + "_" + type + ".png");
    }
}
