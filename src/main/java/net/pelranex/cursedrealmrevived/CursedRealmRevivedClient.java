package net.pelranex.cursedrealmrevived;

import net.pelranex.cursedrealmrevived.entity.client.PenumbraModel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * Constructed only on the physical client, so client-only classes such as Minecraft can be used
 * here.
 */
@Mod(value = CursedRealmRevived.MODID, dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = CursedRealmRevived.MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CursedRealmRevivedClient {
    public CursedRealmRevivedClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        // The config screen is accessed by going to the Mods screen > clicking on your mod > clicking on config.
        // Do not forget to add translations for your config options to the en_us.json file.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        // The portal is drawn in the translucent layer so partly transparent pixels blend with
        // what is behind it.
        ItemBlockRenderTypes.setRenderLayer(
                ModBlocks.CURSED_PORTAL.get(),
                RenderType.translucent()
        );
        // Some client setup code
        CursedRealmRevived.LOGGER.info("HELLO FROM CLIENT SETUP");
        CursedRealmRevived.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Without this definition, baking the Penumbra model layer fails when renderers are
        // created.
        event.registerLayerDefinition(PenumbraModel.LAYER_LOCATION, PenumbraModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerDimensionEffects(RegisterDimensionSpecialEffectsEvent event) {
        // The cursed realm's dimension type names this id as its effects, so its fog comes from
        // CursedRealmEffects.
        event.register(CursedRealmEffects.ID, new CursedRealmEffects());
    }
}
