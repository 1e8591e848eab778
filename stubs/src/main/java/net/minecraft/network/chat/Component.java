// Stand-in for Minecraft 1.21.1: a text, here a translation key resolved through the loaded language.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public interface Component {
    String getKey();

    default String getString() { return Language.getInstance().getOrDefault(getKey()); }

    static MutableComponent translatable(String key) { return new MutableComponent(key); }
}
