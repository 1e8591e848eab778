/*
 * Bootstraps the mod on NeoForge. The constructor attaches each deferred register to the mod event
 * bus so that its entries are created during registry events: blocks, items, armor materials, the
 * creative tab below, entities and sounds. It then puts this instance and a
 * SoulPlainsWitherLoadout on the game bus and registers the common config. At common setup,
 * commonSetup reads config values and only logs them. On the client only, the nested
 * ClientModEvents binds a renderer to each of five entity types during client setup.
 */
package net.pelranex.cursedrealmrevived;

import com.mojang.logging.LogUtils;

import net.pelranex.cursedrealmrevived.entity.ModEntities;
import net.pelranex.cursedrealmrevived.entity.client.FrayedRenderer;
import net.pelranex.cursedrealmrevived.entity.client.PenumbraRenderer;
import net.pelranex.cursedrealmrevived.entity.client.SeekerRenderer;
import net.pelranex.cursedrealmrevived.entity.client.TormentedSoulRenderer;
import net.pelranex.cursedrealmrevived.entity.client.TundraGhoulRenderer;
import net.pelranex.cursedrealmrevived.event.SoulPlainsWitherLoadout;
import net.pelranex.cursedrealmrevived.item.ModArmorMaterials;
import net.pelranex.cursedrealmrevived.sound.ModSounds;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(CursedRealmRevived.MODID)
public class CursedRealmRevived {
    public static final String MODID = "cursedrealmrevived";
    public static final Logger LOGGER = LogUtils.getLogger();
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);
    /**
     * This builder supplier runs only when the creative tab registry fires. The icon and
     * displayItems lambdas are further deferred until the tab is shown or its contents rebuilt,
     * which is why they can call get() on item holders without failing.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CURSED_REALM_REVIVED = CREATIVE_MODE_TABS.register("cursed_realm_revived", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.cursedrealmrevived"))
            .withTabsBefore(CreativeModeTabs.COMBAT)
            .icon(() -> ModItems.SOUL_DUST.get().getDefaultInstance())
            .displayItems((parameters, output) -> {
                // Items appear in the tab in the order they are accepted here; accepting the same
                // item twice makes the tab throw when its contents are built.
                output.accept(ModItems.SOUL_DUST.get());
                output.accept(ModItems.SOUL_INGOT.get());
                output.accept(ModItems.FLINT_AND_SOUL.get());
                output.accept(ModItems.SOUL_QUARTZ_BLOCK_ITEM.get());
                output.accept(ModItems.SOUL_SMITHING_UPGRADE.get());
                output.accept(ModItems.SOUL_SWORD.get());
                output.accept(ModItems.SOUL_PICKAXE.get());
                output.accept(ModItems.SOUL_AXE.get());
                output.accept(ModItems.SOUL_SHOVEL.get());
                output.accept(ModItems.SOUL_HOE.get());
                output.accept(ModItems.SOUL_HELMET);
                output.accept(ModItems.SOUL_CHESTPLATE);
                output.accept(ModItems.SOUL_LEGGINGS);
                output.accept(ModItems.SOUL_BOOTS);
                output.accept(ModItems.FORGOTTEN_SAPLING_ITEM.get());
                output.accept(ModItems.FORGOTTEN_LEAVES_ITEM.get());
                output.accept(ModItems.FORGOTTEN_LOG_ITEM.get());
                output.accept(ModItems.STRIPPED_FORGOTTEN_LOG_ITEM.get());
                output.accept(ModItems.FORGOTTEN_WOOD_ITEM.get());
                output.accept(ModItems.STRIPPED_FORGOTTEN_WOOD_ITEM.get());
                output.accept(ModItems.FORGOTTEN_PLANKS_ITEM.get());
                output.accept(ModItems.GRIMSTONE_ITEM.get());
                output.accept(ModItems.GRIMSTONE_IRON_ORE_ITEM.get());
                output.accept(ModItems.COBBLED_GRIMSTONE_ITEM.get());
                output.accept(ModItems.COBBLED_GRIMSTONE_STAIRS_ITEM.get());
                output.accept(ModItems.COBBLED_GRIMSTONE_SLAB_ITEM.get());
                output.accept(ModItems.COBBLED_GRIMSTONE_WALL_ITEM.get());
                output.accept(ModItems.GRIMSTONE_BRICKS_ITEM.get());
                output.accept(ModItems.GRIMSTONE_BRICK_STAIRS_ITEM.get());
                output.accept(ModItems.GRIMSTONE_BRICK_SLAB_ITEM.get());
                output.accept(ModItems.GRIMSTONE_BRICK_WALL_ITEM.get());
                output.accept(ModItems.GRIMSTONE_TILES_ITEM.get());
                output.accept(ModItems.GRIMSTONE_TILE_STAIRS_ITEM.get());
                output.accept(ModItems.GRIMSTONE_TILE_SLAB_ITEM.get());
                output.accept(ModItems.GRIMSTONE_TILE_WALL_ITEM.get());
                output.accept(ModItems.DEEPSTONE_ITEM.get());
                output.accept(ModItems.POLISHED_DEEPSTONE_ITEM.get());
                output.accept(ModItems.POLISHED_DEEPSTONE_STAIRS_ITEM.get());
                output.accept(ModItems.POLISHED_DEEPSTONE_SLAB_ITEM.get());
                output.accept(ModItems.POLISHED_DEEPSTONE_WALL_ITEM.get());
                // One spawn egg for each of the five entity types that ClientModEvents gives a
                // renderer.
                output.accept(ModItems.TORMENTED_SOUL_SPAWN_EGG.get());
                output.accept(ModItems.TUNDRA_GHOUL_SPAWN_EGG.get());
                output.accept(ModItems.SEEKER_SPAWN_EGG.get());
                output.accept(ModItems.PENUMBRA_SPAWN_EGG.get());
                output.accept(ModItems.FRAYED_SPAWN_EGG.get());
            })
            .build());

    /**
     * NeoForge supplies the mod bus and container. Every DeferredRegister must be attached here,
     * before registry events fire; otherwise its entries are never created and any get() on their
     * holders fails.
     */
    public CursedRealmRevived(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);         // Register the commonSetup method for modloading
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModArmorMaterials.register(modEventBus);
        // Without this, CURSED_REALM_REVIVED would stay unbound and the tab would not exist.
        CREATIVE_MODE_TABS.register(modEventBus);
        ModEntities.register(modEventBus);
        ModSounds.register(modEventBus);
        NeoForge.EVENT_BUS.register(this);                  // Register ourselves for server and other game events we are interested in
        // The loadout handler gets its own registration because this instance only covers methods
        // declared in this class, such as onServerStarting.
        NeoForge.EVENT_BUS.register(new SoulPlainsWitherLoadout());
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);     // Register our mod's ModConfigSpec so that NeoForge can create and load the config file for us
    }

    /**
     * Runs once per launch after registries are filled and the common config has been loaded, so
     * the Config values can be read here safely.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("HELLO FROM COMMON SETUP");
        if (Config.LOG_DIRT_BLOCK.getAsBoolean()) {
            LOGGER.info("DIRT BLOCK >> {}", BuiltInRegistries.BLOCK.getKey(Blocks.DIRT));
        }
        // The two placeholders sit side by side with no separator, so the introduction text runs
        // straight into the number.
        LOGGER.info("{}{}", Config.MAGIC_NUMBER_INTRODUCTION.get(), Config.MAGIC_NUMBER.getAsInt());
        // Logs one line per configured entry; an empty list logs nothing.
        Config.ITEM_STRINGS.get().forEach((item) -> LOGGER.info("ITEM >> {}", item));
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("HELLO from server starting");
    }

    /**
     * Subscribed only on the physical client, so the renderer classes are never loaded on a
     * dedicated server.
     */
    @EventBusSubscriber(modid = MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Each factory is stored now and called later when renderers are built. The entity
            // type holders are already registered by client setup, so get() succeeds here.
            EntityRenderers.register(ModEntities.TORMENTED_SOUL.get(), TormentedSoulRenderer::new);
            EntityRenderers.register(ModEntities.TUNDRA_GHOUL.get(), TundraGhoulRenderer::new);
            EntityRenderers.register(ModEntities.FRAYED.get(), FrayedRenderer::new);
            EntityRenderers.register(ModEntities.SEEKER.get(), SeekerRenderer::new);
            EntityRenderers.register(ModEntities.PENUMBRA.get(), PenumbraRenderer::new);
        }
    }
}
