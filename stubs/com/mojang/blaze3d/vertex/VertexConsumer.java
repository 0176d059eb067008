// Stands in for Minecraft's VertexConsumer.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    void addModel(float[] pose, int packedLight, int packedOverlay);
}
