// Stand-in for Minecraft 1.21.1: a stack of render poses; with no rendering here only its depth is kept.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    private int depth;

    public void pushPose() { depth++; }

    public void popPose() {
        if (depth == 0) throw new IllegalStateException("Pose stack underflow");
        depth--;
    }

    public void translate(double x, double y, double z) {}

    public void scale(float x, float y, float z) {}
}
