// Stand-in for Minecraft 1.21.1: chunk section coordinates.
package net.minecraft.core;

public class SectionPos {
    public static int blockToSectionCoord(int block) { return block >> 4; }
}
