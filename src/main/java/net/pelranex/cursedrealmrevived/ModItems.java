/*
 * Declares every item of the mod as a static deferred holder on one item register. The items are
 * plain resources, block items that wrap holders from ModBlocks, a lighter-like item, soul-tier
 * tools and armour, a smithing upgrade template and spawn eggs. Each field stores only a supplier;
 * the item is built later, when the register is attached to a mod event bus and the item registry
 * event fires, and get() on a holder has no value before then. The smithing template shows vanilla
 * empty-slot sprites for the five tools and four armour pieces in its base slot, plus a
 * mod-namespaced soul ingot sprite in its addition slot. Its texts are translation keys that need
 * entries in the language files.
 */
package net.pelranex.cursedrealmrevived;

import java.util.List;

import net.pelranex.cursedrealmrevived.entity.ModEntities;
import net.pelranex.cursedrealmrevived.item.FlintAndSoulItem;
import net.pelranex.cursedrealmrevived.item.ModArmorMaterials;
import net.pelranex.cursedrealmrevived.item.ModToolTiers;
import net.pelranex.cursedrealmrevived.item.SoulAxe;
import net.pelranex.cursedrealmrevived.item.SoulHoe;
import net.pelranex.cursedrealmrevived.item.SoulPickaxe;
import net.pelranex.cursedrealmrevived.item.SoulShovel;
import net.pelranex.cursedrealmrevived.item.SoulSword;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SmithingTemplateItem;
import net.minecraft.world.item.SwordItem;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Central registry for all CursedRealmRevived items. */
public class ModItems {
    /**
     * This must stay the first static field. Static initialisers run top to bottom, and every
     * holder below calls a method on ITEMS, so a holder declared above it would meet a null
     * register while the class initialises. The string is the namespace: each id below becomes
     * cursedrealmrevived:<name>, the key under which stacks are saved and under which models,
     * names and recipes are looked up.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("cursedrealmrevived");

    // -------------------------------------------------------------------------
    // Resources
    // -------------------------------------------------------------------------

    public static final DeferredItem<Item> SOUL_DUST  = ITEMS.registerSimpleItem("soul_dust");
    /**
     * registerSimpleItem builds a plain Item with default properties, so it stacks to 64 with no
     * extra behaviour. Renaming either id changes the key that stacks already saved in worlds
     * refer to.
     */
    public static final DeferredItem<Item> SOUL_INGOT = ITEMS.registerSimpleItem("soul_ingot");

    // -------------------------------------------------------------------------
    // Block items
    // -------------------------------------------------------------------------

    public static final DeferredItem<BlockItem> SOUL_QUARTZ_BLOCK_ITEM =
            ITEMS.registerSimpleBlockItem("soul_quartz_block", ModBlocks.SOUL_QUARTZ_BLOCK);

    // Wood
    public static final DeferredItem<BlockItem> FORGOTTEN_LOG_ITEM =
            ITEMS.registerSimpleBlockItem("forgotten_log", ModBlocks.FORGOTTEN_LOG);
    /**
     * The block-item helper is given the block holder rather than the block itself. ModBlocks is
     * therefore only read when this supplier runs during item registration, which happens after
     * blocks are registered. Each item id here repeats the id of the block it places.
     */
    public static final DeferredItem<BlockItem> FORGOTTEN_WOOD_ITEM =
            ITEMS.registerSimpleBlockItem("forgotten_wood", ModBlocks.FORGOTTEN_WOOD);
    public static final DeferredItem<BlockItem> STRIPPED_FORGOTTEN_LOG_ITEM =
            ITEMS.registerSimpleBlockItem("stripped_forgotten_log", ModBlocks.STRIPPED_FORGOTTEN_LOG);
    public static final DeferredItem<BlockItem> STRIPPED_FORGOTTEN_WOOD_ITEM =
            ITEMS.registerSimpleBlockItem("stripped_forgotten_wood", ModBlocks.STRIPPED_FORGOTTEN_WOOD);
    public static final DeferredItem<BlockItem> FORGOTTEN_PLANKS_ITEM =
            ITEMS.registerSimpleBlockItem("forgotten_planks", ModBlocks.FORGOTTEN_PLANKS);
    /**
     * Leaves and sapling get the same plain BlockItem as the logs; any decay or growth behaviour
     * belongs to the blocks, not to these items.
     */
    public static final DeferredItem<BlockItem> FORGOTTEN_LEAVES_ITEM =
            ITEMS.registerSimpleBlockItem("forgotten_leaves", ModBlocks.FORGOTTEN_LEAVES);
    public static final DeferredItem<BlockItem> FORGOTTEN_SAPLING_ITEM =
            ITEMS.registerSimpleBlockItem("forgotten_sapling", ModBlocks.FORGOTTEN_SAPLING);

    // Grimstone and deepstone
    public static final DeferredItem<BlockItem> GRIMSTONE_ITEM =
            ITEMS.registerSimpleBlockItem("grimstone", ModBlocks.GRIMSTONE);
    public static final DeferredItem<BlockItem> DEEPSTONE_ITEM =
            ITEMS.registerSimpleBlockItem("deepstone", ModBlocks.DEEPSTONE);

    /**
     * BlockItem asks the linked block for its placement state. Shape-dependent placement, such as
     * stair facing or stacking two slabs, is therefore decided by the block's own logic and not
     * here.
     */
    public static final DeferredItem<BlockItem> POLISHED_DEEPSTONE_ITEM =
            ITEMS.registerSimpleBlockItem("polished_deepstone", ModBlocks.POLISHED_DEEPSTONE);
    public static final DeferredItem<BlockItem> POLISHED_DEEPSTONE_STAIRS_ITEM =
            ITEMS.registerSimpleBlockItem("polished_deepstone_stairs", ModBlocks.POLISHED_DEEPSTONE_STAIRS);
    public static final DeferredItem<BlockItem> POLISHED_DEEPSTONE_SLAB_ITEM =
            ITEMS.registerSimpleBlockItem("polished_deepstone_slab", ModBlocks.POLISHED_DEEPSTONE_SLAB);
    public static final DeferredItem<BlockItem> POLISHED_DEEPSTONE_WALL_ITEM =
            ITEMS.registerSimpleBlockItem("polished_deepstone_wall", ModBlocks.POLISHED_DEEPSTONE_WALL);

    // Grimstone ores
    public static final DeferredItem<BlockItem> GRIMSTONE_IRON_ORE_ITEM =
            ITEMS.registerSimpleBlockItem("grimstone_iron_ore", ModBlocks.GRIMSTONE_IRON_ORE);

    // Grimstone blocks
    public static final DeferredItem<BlockItem> COBBLED_GRIMSTONE_ITEM =
            ITEMS.registerSimpleBlockItem("cobbled_grimstone", ModBlocks.COBBLED_GRIMSTONE);
    public static final DeferredItem<BlockItem> GRIMSTONE_BRICKS_ITEM =
            ITEMS.registerSimpleBlockItem("grimstone_bricks", ModBlocks.GRIMSTONE_BRICKS);
    public static final DeferredItem<BlockItem> GRIMSTONE_TILES_ITEM =
            ITEMS.registerSimpleBlockItem("grimstone_tiles", ModBlocks.GRIMSTONE_TILES);

    /**
     * Each stair, slab and wall item maps one to one onto a block holder. A new shape needs both a
     * block in ModBlocks and a matching line here, otherwise the block has no item that can place
     * it.
     */
    public static final DeferredItem<BlockItem> COBBLED_GRIMSTONE_STAIRS_ITEM =
            ITEMS.registerSimpleBlockItem("cobbled_grimstone_stairs", ModBlocks.COBBLED_GRIMSTONE_STAIRS);
    public static final DeferredItem<BlockItem> COBBLED_GRIMSTONE_SLAB_ITEM =
            ITEMS.registerSimpleBlockItem("cobbled_grimstone_slab", ModBlocks.COBBLED_GRIMSTONE_SLAB);
    public static final DeferredItem<BlockItem> COBBLED_GRIMSTONE_WALL_ITEM =
            ITEMS.registerSimpleBlockItem("cobbled_grimstone_wall", ModBlocks.COBBLED_GRIMSTONE_WALL);
    public static final DeferredItem<BlockItem> GRIMSTONE_BRICK_STAIRS_ITEM =
            ITEMS.registerSimpleBlockItem("grimstone_brick_stairs", ModBlocks.GRIMSTONE_BRICK_STAIRS);
    public static final DeferredItem<BlockItem> GRIMSTONE_BRICK_SLAB_ITEM =
            ITEMS.registerSimpleBlockItem("grimstone_brick_slab", ModBlocks.GRIMSTONE_BRICK_SLAB);
    public static final DeferredItem<BlockItem> GRIMSTONE_BRICK_WALL_ITEM =
            ITEMS.registerSimpleBlockItem("grimstone_brick_wall", ModBlocks.GRIMSTONE_BRICK_WALL);
    public static final DeferredItem<BlockItem> GRIMSTONE_TILE_STAIRS_ITEM =
            ITEMS.registerSimpleBlockItem("grimstone_tile_stairs", ModBlocks.GRIMSTONE_TILE_STAIRS);
    public static final DeferredItem<BlockItem> GRIMSTONE_TILE_SLAB_ITEM =
            ITEMS.registerSimpleBlockItem("grimstone_tile_slab", ModBlocks.GRIMSTONE_TILE_SLAB);
    public static final DeferredItem<BlockItem> GRIMSTONE_TILE_WALL_ITEM =
            ITEMS.registerSimpleBlockItem("grimstone_tile_wall", ModBlocks.GRIMSTONE_TILE_WALL);

    // -------------------------------------------------------------------------
    // Special items
    // -------------------------------------------------------------------------

    public static final DeferredItem<Item> FLINT_AND_SOUL =
            ITEMS.register("flint_and_soul", () -> new FlintAndSoulItem(new Item.Properties().stacksTo(1)));

    // -------------------------------------------------------------------------
    // Soul gear
    // -------------------------------------------------------------------------

    public static final DeferredItem<SwordItem>    SOUL_SWORD    = ITEMS.register("soul_sword",
            () -> new SoulSword(ModToolTiers.SOUL, new Item.Properties()
                    .attributes(SwordItem.createAttributes(ModToolTiers.SOUL, 6, -1.4f))
                    .fireResistant()
                    .rarity(Rarity.RARE)));

    /**
     * The holder is typed as the vanilla PickaxeItem, so callers see only that API, and
     * SoulPickaxe-specific members need a cast. createAttributes adds the tier's damage bonus to
     * the given 3. With the player's base of 1 the tooltip shows 4 plus that bonus, and the speed
     * is 4 - 2.8 = 1.2 swings per second. The sword above works the same way: 6 and -1.4 give 7
     * plus the bonus and a speed of 2.6. fireResistant keeps a dropped stack from burning in fire
     * or lava. RARE colours the name aqua.
     */
    public static final DeferredItem<PickaxeItem>  SOUL_PICKAXE  = ITEMS.register("soul_pickaxe",
            () -> new SoulPickaxe(ModToolTiers.SOUL, new Item.Properties()
                    .attributes(PickaxeItem.createAttributes(ModToolTiers.SOUL, 3f, -2.8f))
                    .fireResistant()
                    .rarity(Rarity.RARE)));

    /**
     * The axe's 8 gives 9 plus the tier bonus in the tooltip, and -2.4 leaves a speed of 1.6, so
     * each hit is heavy but slow.
     */
    public static final DeferredItem<AxeItem>      SOUL_AXE      = ITEMS.register("soul_axe",
            () -> new SoulAxe(ModToolTiers.SOUL, new Item.Properties()
                    .attributes(AxeItem.createAttributes(ModToolTiers.SOUL, 8f, -2.4f))
                    .fireResistant()
                    .rarity(Rarity.RARE)));

    /**
     * Uses the same numbers as the pickaxe: 4 plus the tier bonus for damage and 1.2 for speed.
     */
    public static final DeferredItem<ShovelItem>   SOUL_SHOVEL   = ITEMS.register("soul_shovel",
            () -> new SoulShovel(ModToolTiers.SOUL, new Item.Properties()
                    .attributes(ShovelItem.createAttributes(ModToolTiers.SOUL, 3f, -2.8f))
                    .fireResistant()
                    .rarity(Rarity.RARE)));

    /**
     * The int 2 widens to the float parameter, so the tooltip shows 3 plus the tier bonus, with a
     * speed of 1.2.
     */
    public static final DeferredItem<HoeItem>      SOUL_HOE      = ITEMS.register("soul_hoe",
            () -> new SoulHoe(ModToolTiers.SOUL, new Item.Properties()
                    .attributes(HoeItem.createAttributes(ModToolTiers.SOUL, 2, -2.8f))
                    .fireResistant()
                    .rarity(Rarity.RARE)));

    /**
     * Defence, toughness and equip sound come from SOUL_ARMOR_MATERIAL. Durability is the type's
     * base multiplied by 57, so the helmet gets 11 × 57 = 627. Setting durability also caps the
     * stack size at 1.
     */
    public static final DeferredItem<ArmorItem>    SOUL_HELMET     = ITEMS.register("soul_helmet",
            () -> new ArmorItem(ModArmorMaterials.SOUL_ARMOR_MATERIAL, ArmorItem.Type.HELMET,
                    new Item.Properties().rarity(Rarity.RARE)
                            .durability(ArmorItem.Type.HELMET.getDurability(57))));

    /**
     * The chestplate's base of 16 gives 16 × 57 = 912 durability, the highest of the four pieces.
     */
    public static final DeferredItem<ArmorItem>    SOUL_CHESTPLATE = ITEMS.register("soul_chestplate",
            () -> new ArmorItem(ModArmorMaterials.SOUL_ARMOR_MATERIAL, ArmorItem.Type.CHESTPLATE,
                    new Item.Properties().rarity(Rarity.RARE)
                            .durability(ArmorItem.Type.CHESTPLATE.getDurability(57))));

    /**
     * The leggings' base of 15 gives 15 × 57 = 855 durability.
     */
    public static final DeferredItem<ArmorItem>    SOUL_LEGGINGS   = ITEMS.register("soul_leggings",
            () -> new ArmorItem(ModArmorMaterials.SOUL_ARMOR_MATERIAL, ArmorItem.Type.LEGGINGS,
                    new Item.Properties().rarity(Rarity.RARE)
                            .durability(ArmorItem.Type.LEGGINGS.getDurability(57))));

    /**
     * The boots' base of 13 gives 13 × 57 = 741 durability. Changing the shared multiplier 57
     * scales all four pieces together.
     */
    public static final DeferredItem<ArmorItem>    SOUL_BOOTS      = ITEMS.register("soul_boots",
            () -> new ArmorItem(ModArmorMaterials.SOUL_ARMOR_MATERIAL, ArmorItem.Type.BOOTS,
                    new Item.Properties().rarity(Rarity.RARE)
                            .durability(ArmorItem.Type.BOOTS.getDurability(57))));

    // -------------------------------------------------------------------------
    // Smithing templates
    // -------------------------------------------------------------------------

    public static final DeferredItem<SmithingTemplateItem> SOUL_SMITHING_UPGRADE =
            ITEMS.register("soul_upgrade_smithing_template", () -> new SmithingTemplateItem(
                    Component.translatable("item.cursedrealmrevived.smithing_template.soul_upgrade.applies_to").withStyle(ChatFormatting.DARK_PURPLE),
                    Component.translatable("item.cursedrealmrevived.smithing_template.ingredients").withStyle(ChatFormatting.AQUA),
                    Component.translatable("upgrade.cursedrealmrevived.soul_upgrade").withStyle(ChatFormatting.AQUA),
                    Component.translatable("item.cursedrealmrevived.smithing_template.soul_upgrade.base_slot_description"),
                    Component.translatable("item.cursedrealmrevived.smithing_template.soul_upgrade.additions_slot_description"),
                    List.of(
                            ResourceLocation.withDefaultNamespace("item/empty_slot_sword"),
                            ResourceLocation.withDefaultNamespace("item/empty_slot_pickaxe"),
                            ResourceLocation.withDefaultNamespace("item/empty_slot_axe"),
                            ResourceLocation.withDefaultNamespace("item/empty_slot_shovel"),
                            ResourceLocation.withDefaultNamespace("item/empty_slot_hoe"),
                            ResourceLocation.withDefaultNamespace("item/empty_armor_slot_helmet"),
                            ResourceLocation.withDefaultNamespace("item/empty_armor_slot_chestplate"),
                            ResourceLocation.withDefaultNamespace("item/empty_armor_slot_leggings"),
                            ResourceLocation.withDefaultNamespace("item/empty_armor_slot_boots")
                    ),
                    List.of(ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "item/empty_slot_soul_ingot"))
            ));

    // -------------------------------------------------------------------------
    // Spawn eggs
    // -------------------------------------------------------------------------

    public static final DeferredItem<Item> TORMENTED_SOUL_SPAWN_EGG = ITEMS.register(
            "tormented_soul_spawn_egg",
            () -> new DeferredSpawnEggItem(ModEntities.TORMENTED_SOUL, 0xFFFFFF, 0xFFFFFF, new Item.Properties()));

    /**
     * DeferredSpawnEggItem takes the entity holder from ModEntities, not an entity type, so the
     * type is looked up when the egg needs it rather than when the item is built. The base and
     * spot colours are both 0xFFFFFF. Since the tint multiplies the texture, both egg layers keep
     * the texture's own colours.
     */
    public static final DeferredItem<Item> FRAYED_SPAWN_EGG = ITEMS.register(
            "frayed_spawn_egg",
            () -> new DeferredSpawnEggItem(ModEntities.FRAYED, 0xFFFFFF, 0xFFFFFF, new Item.Properties()));

    public static final DeferredItem<Item> SEEKER_SPAWN_EGG = ITEMS.register(
            "seeker_spawn_egg",
            () -> new DeferredSpawnEggItem(ModEntities.SEEKER, 0xFFFFFF, 0xFFFFFF, new Item.Properties()));

    /**
     * Egg ids follow the <entity>_spawn_egg pattern. The model and language entries must use the
     * same id, or the egg renders without a texture or shows its raw key.
     */
    public static final DeferredItem<Item> PENUMBRA_SPAWN_EGG = ITEMS.register(
            "penumbra_spawn_egg",
            () -> new DeferredSpawnEggItem(ModEntities.PENUMBRA, 0xFFFFFF, 0xFFFFFF, new Item.Properties()));

    /**
     * The holder is typed as Item, so code that needs SpawnEggItem methods must cast. A new egg
     * needs a matching ModEntities holder and its own line here.
     */
    public static final DeferredItem<Item> TUNDRA_GHOUL_SPAWN_EGG = ITEMS.register(
            "tundra_ghoul_spawn_egg",
            () -> new DeferredSpawnEggItem(ModEntities.TUNDRA_GHOUL, 0xFFFFFF, 0xFFFFFF, new Item.Properties()));
}
