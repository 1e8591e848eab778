/*
 * Generates item tag files at data-generation time, adding the soul tools and armour and the
 * forgotten wood items to one mod tag and several vanilla tags. Membership in the vanilla tags
 * lets game logic keyed on those tags, such as armour trimming or recipes asking for any planks,
 * treat these items like their vanilla counterparts.
 */
package net.pelranex.cursedrealmrevived.datagen;

import java.util.concurrent.CompletableFuture;

import net.pelranex.cursedrealmrevived.ModBlocks;
import net.pelranex.cursedrealmrevived.ModItems;
import net.pelranex.cursedrealmrevived.tags.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModItemTagProvider extends ItemTagsProvider {
    public ModItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                              CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper efh) {
        // The block tag lookup is handed to the base provider, which needs it for copying block
        // tags into item tags.
        super(output, lookupProvider, blockTags, "cursedrealmrevived", efh);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // SOUL_TOOLS holds the five tools but none of the armour pieces.
        tag(ModTags.SOUL_TOOLS)
                .add(ModItems.SOUL_SWORD.get())
                .add(ModItems.SOUL_AXE.get())
                .add(ModItems.SOUL_PICKAXE.get())
                .add(ModItems.SOUL_SHOVEL.get())
                .add(ModItems.SOUL_HOE.get());
        tag(ItemTags.SWORDS).add(ModItems.SOUL_SWORD.get());
        tag(ItemTags.AXES).add(ModItems.SOUL_AXE.get());
        tag(ItemTags.PICKAXES).add(ModItems.SOUL_PICKAXE.get());
        tag(ItemTags.SHOVELS).add(ModItems.SOUL_SHOVEL.get());
        tag(ItemTags.HOES).add(ModItems.SOUL_HOE.get());
        tag(ItemTags.HEAD_ARMOR).add(ModItems.SOUL_HELMET.get());
        tag(ItemTags.CHEST_ARMOR).add(ModItems.SOUL_CHESTPLATE.get());
        tag(ItemTags.LEG_ARMOR).add(ModItems.SOUL_LEGGINGS.get());
        tag(ItemTags.FOOT_ARMOR).add(ModItems.SOUL_BOOTS.get());
        // Blocks are turned into their item forms with asItem, since an item tag can only list
        // items.
        tag(ItemTags.LOGS_THAT_BURN)
                .add(ModBlocks.FORGOTTEN_LOG.get().asItem())
                .add(ModBlocks.FORGOTTEN_WOOD.get().asItem())
                .add(ModBlocks.STRIPPED_FORGOTTEN_LOG.get().asItem())
                .add(ModBlocks.STRIPPED_FORGOTTEN_WOOD.get().asItem());

        // Listing the four armour pieces in TRIMMABLE_ARMOR lets a smithing table apply trims to
        // them.
        tag(ItemTags.TRIMMABLE_ARMOR)
                .add(ModItems.SOUL_HELMET.get())
                .add(ModItems.SOUL_CHESTPLATE.get())
                .add(ModItems.SOUL_LEGGINGS.get())
                .add(ModItems.SOUL_BOOTS.get());

        tag(ItemTags.PLANKS).add(ModBlocks.FORGOTTEN_PLANKS.get().asItem());
    }
}
