// Stand-in for NeoForge 21.1: the loader's part of starting the mod, as a client with its integrated server, or in data mode.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.data.DataGenerator;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class StandInLoader {
    private static final Path GAME_DIR = Path.of(System.getProperty("standin.gameDir", "."));
    private static String username = "Dev";
    private static ModContainer container;
    private static MinecraftServer server;

    public static void main(String[] args) {
        List<String> arguments = List.of(args);
        int name = arguments.indexOf("--username");
        if (name >= 0) username = arguments.get(name + 1);
        loadMod(Dist.CLIENT);
        if (arguments.contains("data")) {
            runData(Path.of("src/generated/resources"));
            System.out.println("Data written to src/generated/resources");
            return;
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRY.values()) {
            long count = registry.keySet().stream().filter(id -> id.getNamespace().equals(container.getModId())).count();
            System.out.println("Registry " + registry.key().location() + ": " + count + " " + container.getModId() + " entries");
        }
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            System.out.println("Creative tab '" + tab.getDisplayName().getString() + "': " + tab.getDisplayItems().size() + " items");
        }
        System.out.println("Entity renderers: " + Minecraft.getInstance().getEntityRenderers().size());
        MinecraftServer started = startServer(GAME_DIR.resolve("world"));
        started.getAllLevels().forEach(level -> System.out.println("Level " + level.dimension().location()));
        started.tickServer();
        started.stopServer();
    }

    public static synchronized ModContainer loadMod(Dist dist) {
        if (container != null) return container;
        URL toml = StandInLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/neoforge.mods.toml on the classpath");
        List<Config> mods = TomlFormat.instance().createParser().parse(toml).get("mods");
        IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        container = new ModContainer(mods.get(0).get("modId"), modBus);
        // Vanilla entries are registered first, as the game's bootstrap does.
        List.of(Blocks.AIR, Items.IRON_SWORD, EntityType.PLAYER);

        List<Class<?>> classes = scan(toml);
        classes.stream().filter(c -> c.isAnnotationPresent(Mod.class))
                .filter(c -> c.getAnnotation(Mod.class).value().equals(container.getModId()) && Arrays.asList(c.getAnnotation(Mod.class).dist()).contains(dist))
                .sorted(Comparator.comparingInt(c -> -c.getAnnotation(Mod.class).dist().length))
                .forEach(c -> construct(c, dist));
        for (Class<?> c : classes) {
            EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
            if (subscriber == null || !subscriber.modid().equals(container.getModId()) || !Arrays.asList(subscriber.value()).contains(dist)) continue;
            (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
        }

        BuiltInRegistries.REGISTRY.values().forEach(registry -> modBus.post(new RegisterEvent(registry)));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterSpawnPlacementsEvent());
        // All registered configs, SERVER and CLIENT types included, are read here from one config
        // folder before common setup on either side; NeoForge keeps server configs per world and
        // loads them when a server starts.
        loadConfigs(GAME_DIR.resolve("config"));
        modBus.post(new FMLCommonSetupEvent());
        if (dist.isClient()) {
            Language.getInstance().load(container.getModId());
            Minecraft minecraft = new Minecraft(username);
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
            modBus.post(new RegisterDimensionSpecialEffectsEvent());
            modBus.post(new FMLClientSetupEvent());
            minecraft.createEntityRenderers();
            // Every creative tab's contents are built once here at load, while Minecraft rebuilds
            // them when the display parameters change.
            BuiltInRegistries.CREATIVE_MODE_TAB.forEach(tab -> tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false)));
        }
        return container;
    }

    public static ModContainer container() { return container; }

    public static MinecraftServer server() { return server; }

    public static void loadConfigs(Path folder) {
        for (ModConfig config : container.getConfigs()) {
            try {
                Files.createDirectories(folder);
                try (CommentedFileConfig data = CommentedFileConfig.builder(folder.resolve(config.getFileName())).sync().preserveInsertionOrder().build()) {
                    data.load();
                    if (config.spec().correct(data)) data.save();
                }
            } catch (IOException e) {
                throw new IllegalStateException("Couldn't load config " + config.getFileName(), e);
            }
        }
    }

    public static MinecraftServer startServer(Path worldDir) {
        server = new MinecraftServer(worldDir);
        NeoForge.EVENT_BUS.post(new ServerStartingEvent(server));
        return server;
    }

    public static void runData(Path output) {
        DataGenerator generator = new DataGenerator(output);
        container.getEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper(),
                CompletableFuture.completedFuture(new RegistryAccess()), true, true));
        generator.run();
    }

    private static void construct(Class<?> modClass, Dist dist) {
        try {
            Constructor<?> constructor = modClass.getDeclaredConstructors()[0];
            // A constructor parameter of any type other than IEventBus, ModContainer or Dist gets
            // null here, where NeoForge refuses to construct the mod.
            Object[] args = Arrays.stream(constructor.getParameterTypes())
                    .map(t -> t == IEventBus.class ? container.getEventBus() : t == ModContainer.class ? container : t == Dist.class ? dist : null)
                    .toArray();
            constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct mod " + modClass.getName(), e);
        }
    }

    private static List<Class<?>> scan(URL toml) {
        List<Class<?>> classes = new ArrayList<>();
        // Mod classes are found by walking the folder that holds META-INF and loading each class
        // file by name without initializing it, not by scanning the mod file's annotation data.
        try (Stream<Path> files = Files.walk(Path.of(toml.toURI()).getParent().getParent())) {
            Path root = Path.of(toml.toURI()).getParent().getParent();
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
                if (!name.endsWith("module-info")) classes.add(Class.forName(name, false, StandInLoader.class.getClassLoader()));
            }
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException("Couldn't scan the mod's classes", e);
        }
        return classes;
    }
}
