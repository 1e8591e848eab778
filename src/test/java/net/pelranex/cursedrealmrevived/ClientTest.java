/*
 * Loads the mod on the client once for the whole class, then inspects what client setup left
 * behind. The first test reads the renderer map, the portal block's chunk layer and the config
 * screen factory. It then starts a server on a temporary world folder to reach the realm's
 * dimension type and stops that server in finally. The second test bakes a model layer against
 * vanilla roots alone.
 */
package net.pelranex.cursedrealmrevived;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.StandInLoader;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.pelranex.cursedrealmrevived.block.CursedPortalBlock;
import net.pelranex.cursedrealmrevived.entity.ModEntities;
import net.pelranex.cursedrealmrevived.entity.client.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The client boot joins renderers, model layers, the portal layer, the config screen and the realm's fog. */
class ClientTest {
    @BeforeAll
    static void boot() { StandInLoader.loadMod(Dist.CLIENT); }

    @Test
    void clientBootJoinsRenderersPortalLayerScreenAndFog(@TempDir Path world) {
        Map<EntityType<?>, EntityRenderer<?>> renderers = Minecraft.getInstance().getEntityRenderers();
        // A count of 5 ties the map to the five mod entity types checked below, so a missing or
        // extra renderer fails the test.
        assertEquals(5, renderers.size());
        assertInstanceOf(TormentedSoulRenderer.class, renderers.get(ModEntities.TORMENTED_SOUL.get()));
        assertInstanceOf(TundraGhoulRenderer.class, renderers.get(ModEntities.TUNDRA_GHOUL.get()));
        assertInstanceOf(FrayedRenderer.class, renderers.get(ModEntities.FRAYED.get()));
        assertInstanceOf(SeekerRenderer.class, renderers.get(ModEntities.SEEKER.get()));
        assertInstanceOf(PenumbraRenderer.class, renderers.get(ModEntities.PENUMBRA.get()));

        // assertSame checks identity: the portal must render in the shared translucent layer so
        // its partly transparent texture blends.
        assertSame(RenderType.translucent(), ItemBlockRenderTypes.getChunkRenderType(ModBlocks.CURSED_PORTAL.get().defaultBlockState()));

        // orElseThrow fails the test if the mod container has no config screen extension. The
        // screen is then built with a null parent.
        IConfigScreenFactory factory = StandInLoader.container().getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        assertInstanceOf(ConfigurationScreen.class, factory.createScreen(StandInLoader.container(), null));

        // A running server is needed because the realm's dimension type comes from a loaded level.
        var server = StandInLoader.startServer(world);
        try {
            DimensionSpecialEffects effects = DimensionSpecialEffects.forType(server.getLevel(CursedPortalBlock.CURSED_REALM).dimensionType());
            // With a white input colour and brightness 1.0, the fog must come out exactly 0.03,
            // 0.035, 0.04. assertArrayEquals on doubles with no delta demands those exact values.
            Vec3 fog = assertInstanceOf(CursedRealmEffects.class, effects).getBrightnessDependentFogColor(new Vec3(1, 1, 1), 1.0F);
            assertArrayEquals(new double[]{0.03, 0.035, 0.04}, new double[]{fog.x, fog.y, fog.z});
        } finally {
            server.stopServer();
        }
    }

    @Test
    void layerWithNoDefinitionCannotBeBaked() {
        // The context holds only vanilla layer roots plus a null second argument, so FrayedModel's
        // layer has no definition in it.
        var context = new EntityRendererProvider.Context(LayerDefinitions.createRoots(), null);
        // Baking a layer with no definition throws IllegalArgumentException. FrayedRenderer can
        // therefore bake only once the mod's layer definitions are registered.
        assertThrows(IllegalArgumentException.class, () -> context.bakeLayer(FrayedModel.LAYER_LOCATION));
    }
}
