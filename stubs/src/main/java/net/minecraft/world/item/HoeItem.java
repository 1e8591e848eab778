// Stand-in for Minecraft 1.21.1: a mining tool of one kind.
package net.minecraft.world.item;

public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, Properties properties) { super(tier, properties); }
}
