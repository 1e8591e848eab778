// Stand-in for NeoForge 21.1: a config's layout, filled from its file.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;

public interface IConfigSpec {
    boolean correct(CommentedConfig config);
}
