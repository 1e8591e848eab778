package net.pelranex.cursedrealmrevived.item;

import java.util.List;
import java.util.Map;

import net.pelranex.cursedrealmrevived.CursedRealmRevived;
import net.pelranex.cursedrealmrevived.ModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModArmorMaterials {
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS =
            DeferredRegister.create(BuiltInRegistries.ARMOR_MATERIAL, CursedRealmRevived.MODID);

    /**
     * One step above netherite, as the SOUL tool tier is: each piece gives one more defence point
     * (helmet 4, chestplate 9, leggings 7, boots 4), with toughness 4 and knockback resistance
     * 0.15. Enchantability 24 matches the tier. The layer id "cursedrealmrevived:soul" names the
     * worn armour textures.
     */
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> SOUL_ARMOR_MATERIAL =
            ARMOR_MATERIALS.register("soul", () -> new ArmorMaterial(
                    Map.of(ArmorItem.Type.HELMET, 4, ArmorItem.Type.CHESTPLATE, 9,
                            ArmorItem.Type.LEGGINGS, 7, ArmorItem.Type.BOOTS, 4),
                    24,
                    SoundEvents.ARMOR_EQUIP_NETHERITE,
                    () -> Ingredient.of(ModItems.SOUL_INGOT),
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath(CursedRealmRevived.MODID, "soul"))),
                    4.0F,
                    0.15F));

    /**
     * Like the other registers, this must be attached in the mod constructor.
     */
    public static void register(IEventBus eventBus) {
        ARMOR_MATERIALS.register(eventBus);
    }
}
