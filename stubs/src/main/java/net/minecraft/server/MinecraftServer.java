// Stand-in for Minecraft 1.21.1: a server with a world folder, the overworld and each dimension whose data file is on the classpath.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimMaterials;
import net.minecraft.world.item.armortrim.TrimPattern;
import net.minecraft.world.item.armortrim.TrimPatterns;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.dimension.DimensionType;

public class MinecraftServer {
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();

    /**
     * Registers only two enchantments, one trim pattern, one trim material and the biomes that
     * dimension files name, while Minecraft loads every registry from data packs.
     */
    public MinecraftServer(Path worldDir) {
        Registry<Enchantment> enchantments = registryAccess.registry(Registries.ENCHANTMENT);
        List.of(Enchantments.PROTECTION, Enchantments.SOUL_SPEED).forEach(k -> enchantments.register(k.location(), new Enchantment()));
        registryAccess.registry(Registries.TRIM_PATTERN).register(TrimPatterns.VEX.location(), new TrimPattern());
        registryAccess.registry(Registries.TRIM_MATERIAL).register(TrimMaterials.DIAMOND.location(), new TrimMaterial());
        Registry<Biome> biomes = registryAccess.registry(Registries.BIOME);
        Holder<Biome> plains = biomes.register(ResourceLocation.withDefaultNamespace("plains"), new Biome());
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD, new DimensionType(ResourceLocation.withDefaultNamespace("overworld")), plains, worldDir));
        for (ResourceLocation id : listData("dimension")) {
            JsonObject dimension = readData(id, "dimension");
            JsonObject type = readData(ResourceLocation.parse(dimension.get("type").getAsString()), "dimension_type");
            // Each added level gets the first biome its biome source lists, not Minecraft's full
            // biome source.
            Holder<Biome> first = null;
            for (JsonElement entry : dimension.getAsJsonObject("generator").getAsJsonObject("biome_source").getAsJsonArray("biomes")) {
                ResourceLocation biome = ResourceLocation.parse(entry.getAsJsonObject().get("biome").getAsString());
                Holder<Biome> holder = biomes.containsKey(biome) ? biomes.getOrThrow(ResourceKey.create(Registries.BIOME, biome)) : biomes.register(biome, new Biome());
                if (first == null) first = holder;
            }
            ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION, id);
            // Only the effects id is read from the dimension type file.
            DimensionType dimensionType = new DimensionType(ResourceLocation.parse(type.get("effects").getAsString()));
            levels.put(key, new ServerLevel(this, key, dimensionType, first, worldDir.resolve("dimensions").resolve(id.getNamespace()).resolve(id.getPath())));
        }
    }

    public RegistryAccess registryAccess() { return registryAccess; }

    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }

    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }

    public Collection<ServerLevel> getAllLevels() { return levels.values(); }

    /**
     * Ticks each level once over a copy of the list, while Minecraft's tickServer takes a
     * time-left check.
     */
    public void tickServer() { List.copyOf(levels.values()).forEach(Level::tick); }

    /**
     * Saves only each level's data storage, not its chunks or the players as Minecraft does.
     */
    public void stopServer() { levels.values().forEach(level -> level.getDataStorage().save()); }

    private static JsonObject readData(ResourceLocation id, String folder) {
        String file = "data/" + id.getNamespace() + "/" + folder + "/" + id.getPath() + ".json";
        URL url = MinecraftServer.class.getClassLoader().getResource(file);
        if (url == null) throw new IllegalStateException("Missing data file " + file);
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static List<ResourceLocation> listData(String folder) {
        List<ResourceLocation> ids = new ArrayList<>();
        try {
            for (URL url : Collections.list(MinecraftServer.class.getClassLoader().getResources("data"))) {
                // Data folders inside jars are skipped, unlike Minecraft's resource manager, which
                // reads them.
                if (!url.getProtocol().equals("file")) continue;
                try (Stream<Path> files = Files.list(Path.of(url.toURI()))) {
                    for (Path ns : files.toList()) {
                        Path dir = ns.resolve(folder);
                        if (!Files.isDirectory(dir)) continue;
                        try (Stream<Path> data = Files.list(dir)) {
                            data.map(p -> p.getFileName().toString()).filter(n -> n.endsWith(".json")).sorted()
                                    .forEach(n -> ids.add(ResourceLocation.fromNamespaceAndPath(ns.getFileName().toString(), n.substring(0, n.length() - 5))));
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Couldn't list data/*/" + folder, e);
        }
        return ids;
    }
}
