package net.pelranex.cursedrealmrevived;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The common config, kept in config/cursedrealmrevived-common.toml. CursedRealmRevived registers
 * SPEC, and commonSetup reads the values once the file is loaded. A value that is missing or fails
 * its check is written back with its default.
 */
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.BooleanValue LOG_DIRT_BLOCK = BUILDER
            .comment("Log the registry id of the dirt block during common setup")
            .define("logDirtBlock", true);

    /**
     * Negative numbers are out of range and fall back to 42.
     */
    public static final ModConfigSpec.IntValue MAGIC_NUMBER = BUILDER
            .comment("A number logged during common setup")
            .defineInRange("magicNumber", 42, 0, Integer.MAX_VALUE);

    public static final ModConfigSpec.ConfigValue<String> MAGIC_NUMBER_INTRODUCTION = BUILDER
            .comment("The text logged right before the magic number")
            .define("magicNumberIntroduction", "The number is ");

    /**
     * Each entry must name a registered item, so the list is checked only after registration.
     */
    public static final ModConfigSpec.ConfigValue<List<? extends String>> ITEM_STRINGS = BUILDER
            .comment("Item ids logged one per line during common setup")
            .defineListAllowEmpty("items", List.of("cursedrealmrevived:soul_ingot"), () -> "", Config::isItemId);

    static final ModConfigSpec SPEC = BUILDER.build();

    private static boolean isItemId(Object value) {
        return value instanceof String id && id.matches("[a-z0-9_.-]+:[a-z0-9_./-]+")
                && BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse(id));
    }
}
