// Stand-in for Minecraft 1.21.1: a text whose style can be set.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String key;
    private final List<ChatFormatting> style = new ArrayList<>();

    public MutableComponent(String key) { this.key = key; }

    @Override public String getKey() { return key; }

    /**
     * Formats are kept but never read in this stub, while Minecraft merges them into the
     * component's style.
     */
    public MutableComponent withStyle(ChatFormatting format) { style.add(format); return this; }
}
