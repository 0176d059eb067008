// Stands in for Minecraft's WolfModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class WolfModel<T> {
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
        // Hands over the whole model as one call, not its vertices.
        buffer.addModel(poseStack.last(), packedLight, packedOverlay);
    }
}
