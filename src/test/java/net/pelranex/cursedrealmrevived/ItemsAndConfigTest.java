/*
 * Loads the mod once for the whole class and checks the config, the creative tab, the soul gear
 * numbers and block flammability. The config test writes the common toml itself, loads it, posts
 * common setup by hand and captures System.err to read what setup logged. Config values are
 * static, so the last load in that test leaves them at their defaults for the rest of the class.
 */
package net.pelranex.cursedrealmrevived;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.pelranex.cursedrealmrevived.tags.ModTags;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.StandInLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ItemsAndConfigTest {
    @BeforeAll
    static void boot() {
        StandInLoader.loadMod(Dist.CLIENT);
    }

    @Test
    void commonSetupLogsTheConfigFileAndAnOutOfRangeValueFallsBack(@TempDir Path config) throws Exception {
        // The name must match the file the common config is kept in, or the file would not be
        // read.
        Path file = config.resolve("cursedrealmrevived-common.toml");
        // logDirtBlock is absent here, so the third assertion below checks that a missing key
        // falls back to its default of true.
        Files.writeString(file, "magicNumber = 7\nmagicNumberIntroduction = \"Lucky \"\nitems = [\"minecraft:iron_sword\"]\n");
        StandInLoader.loadConfigs(config);
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // Sends stderr to an autoflushing buffer, and finally restores the real stream even if
        // posting throws.
        System.setErr(new PrintStream(log, true));
        try {
            StandInLoader.container().getEventBus().post(new FMLCommonSetupEvent());
        } finally {
            System.setErr(err);
        }
        // The introduction "Lucky " followed by 7 gives "Lucky 7". The whole log is passed as the
        // failure message.
        assertTrue(log.toString().contains("Lucky 7"), log.toString());
        assertTrue(log.toString().contains("ITEM >> minecraft:iron_sword"));
        assertTrue(log.toString().contains("DIRT BLOCK >> minecraft:dirt"), "a missing value takes its default");

        // -3 is below the range minimum of 0, and the item id names no registered item, so both
        // values fail their checks. The next assertions show them reset to 42 and the soul ingot
        // list.
        Files.writeString(file, "magicNumber = -3\nitems = [\"minecraft:no_such_item\"]\n");
        StandInLoader.loadConfigs(config);
        assertEquals(42, Config.MAGIC_NUMBER.getAsInt());
        assertEquals(List.of("cursedrealmrevived:soul_ingot"), Config.ITEM_STRINGS.get());
        // The reset value is written to the file as well as used in memory.
        assertTrue(Files.readString(file).contains("magicNumber = 42"), "the default is written back");
    }

    @Test
    void theTabListsTheModsItemsWithTheirNames() {
        var tab = CursedRealmRevived.CURSED_REALM_REVIVED.get();
        List<ItemStack> items = tab.getDisplayItems();
        // The size and the distinct count are both 45, so any duplicate item would drop the
        // distinct count below the size.
        assertEquals(45, items.size());
        assertEquals(45, items.stream().map(ItemStack::getItem).distinct().count());
        // Order matters: soul dust comes first, the helmet sits at index 10 and the frayed spawn
        // egg is last.
        assertTrue(items.get(0).is(ModItems.SOUL_DUST.get()));
        assertTrue(items.get(10).is(ModItems.SOUL_HELMET.get()));
        assertTrue(items.get(44).is(ModItems.FRAYED_SPAWN_EGG.get()));
        assertTrue(tab.getIconItem().is(ModItems.SOUL_DUST.get()));
        assertEquals("Cursed Realm Revived", tab.getDisplayName().getString());
        for (ItemStack stack : items) {
            String key = stack.getItem().getDescriptionId();
            // A missing translation returns the key itself, so a result that differs from the key
            // means a lang entry exists.
            assertNotEquals(key, Component.translatable(key).getString());
        }
        // Applies the same translation check to each mod entity type's name key.
        BuiltInRegistries.ENTITY_TYPE.keySet().stream().filter(id -> id.getNamespace().equals(CursedRealmRevived.MODID))
                .map(id -> "entity.cursedrealmrevived." + id.getPath())
                .forEach(key -> assertNotEquals(key, Component.translatable(key).getString()));
    }

    @Test
    void soulGearCarriesItsTierAndMaterial() {
        var sword = ModItems.SOUL_SWORD.get();
        // amount() reads the item's own attack modifier, not a player's total after adding their
        // base value.
        assertEquals(12.0, sword.getDefaultAttributeModifiers().amount(Attributes.ATTACK_DAMAGE), 1e-6);
        assertEquals(-1.4, sword.getDefaultAttributeModifiers().amount(Attributes.ATTACK_SPEED), 1e-6);
        assertTrue(sword.isFireResistant());
        assertEquals(Rarity.RARE, sword.getRarity());
        assertEquals(14.0, ModItems.SOUL_AXE.get().getDefaultAttributeModifiers().amount(Attributes.ATTACK_DAMAGE), 1e-6);
        var chestplate = ModItems.SOUL_CHESTPLATE.get();
        // Each armour durability is 57 times the piece's base: 11×57 = 627, 16×57 = 912, 15×57 =
        // 855 and 13×57 = 741, so all four pieces share one factor.
        assertEquals(912, new ItemStack(chestplate).getMaxDamage());
        assertEquals(9, chestplate.getDefense());
        assertEquals(List.of(627, 855, 741), List.of(ModItems.SOUL_HELMET.get().getMaxDamage(),
                ModItems.SOUL_LEGGINGS.get().getMaxDamage(), ModItems.SOUL_BOOTS.get().getMaxDamage()));
        assertEquals(3050, new ItemStack(ModItems.SOUL_SHOVEL.get()).getMaxDamage());
        // The hoe must be in soul_tools, and a vanilla iron sword must not be.
        assertTrue(new ItemStack(ModItems.SOUL_HOE).is(ModTags.SOUL_TOOLS));
        assertFalse(new ItemStack(Items.IRON_SWORD).is(ModTags.SOUL_TOOLS));
    }

    @Test
    void forgottenWoodBurnsAndGrimstoneDoesNot() {
        // Each pair is flammability then spread speed. The log and the stripped wood give 5 and 5
        // from ModFlammableRotatedPillarBlock.
        assertEquals(List.of(5, 5), burn(ModBlocks.FORGOTTEN_LOG.get()));
        assertEquals(List.of(5, 5), burn(ModBlocks.STRIPPED_FORGOTTEN_WOOD.get()));
        assertEquals(List.of(20, 5), burn(ModBlocks.FORGOTTEN_PLANKS.get()));
        assertEquals(List.of(60, 30), burn(ModBlocks.FORGOTTEN_LEAVES.get()));
        // Grimstone must not be flammable.
        assertFalse(ModBlocks.GRIMSTONE.get().defaultBlockState().isFlammable(null, null, Direction.UP));
    }

    /**
     * Asserts the block is flammable, then returns its flammability and spread speed. Passing a
     * null level and position works only for blocks that ignore them, as the pillar block's
     * constant overrides do.
     */
    static List<Integer> burn(Block block) {
        BlockState state = block.defaultBlockState();
        assertTrue(state.isFlammable(null, null, Direction.UP));
        return List.of(state.getFlammability(null, null, Direction.UP), state.getFireSpreadSpeed(null, null, Direction.UP));
    }
}
