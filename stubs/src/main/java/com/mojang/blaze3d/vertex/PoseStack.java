// Stand-in for Minecraft 1.21.1: a stack of poses, each a translation (x, y, z) and scale (x, y, z).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<double[]> poses = new ArrayDeque<>();

    public PoseStack() { poses.push(new double[]{0, 0, 0, 1, 1, 1}); }

    public void pushPose() { poses.push(poses.peek().clone()); }

    public void popPose() {
        if (poses.size() == 1) throw new IllegalStateException("Pose stack underflow");
        poses.pop();
    }

    public void translate(double x, double y, double z) {
        double[] p = poses.peek();
        p[0] += x * p[3]; p[1] += y * p[4]; p[2] += z * p[5];
    }

    public void scale(float x, float y, float z) {
        double[] p = poses.peek();
        p[3] *= x; p[4] *= y; p[5] *= z;
    }
}
