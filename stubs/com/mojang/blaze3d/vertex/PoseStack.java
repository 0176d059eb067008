// Stands in for Minecraft's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public class PoseStack {
    private final Deque<float[]> poses = new ArrayDeque<>(List.of(new float[] {1, 1, 1, 0, 0, 0}));

    public void pushPose() {
        poses.push(last());
    }

    public void popPose() {
        poses.pop();
    }

    public void scale(float x, float y, float z) {
        float[] pose = poses.peek();
        pose[0] *= x;
        pose[1] *= y;
        pose[2] *= z;
    }

    public void translate(float x, float y, float z) {
        float[] pose = poses.peek();
        pose[3] += pose[0] * x;
        pose[4] += pose[1] * y;
        pose[5] += pose[2] * z;
    }

    /**
     * Returns a copy of the six floats, while Minecraft's last() returns the live top Pose.
     */
    public float[] last() {
        return poses.peek().clone();
    }
}
