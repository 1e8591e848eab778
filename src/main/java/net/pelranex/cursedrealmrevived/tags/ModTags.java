/*
 * Holds tag keys for the mod's entity types and items. A key only names a tag; the tag data loaded
 * at runtime decides which entries it holds, so a tag with no data matches nothing.
 */
package net.pelranex.cursedrealmrevived.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public final class ModTags {

    public static final TagKey<EntityType<?>> GHOST =
            TagKey.create(
                    Registries.ENTITY_TYPE,
                    ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "ghost")
            );

    public static final TagKey<Item> SOUL_TOOLS =
            TagKey.create(
                    Registries.ITEM,
                    ResourceLocation.fromNamespaceAndPath("cursedrealmrevived", "soul_tools")
            );

}
