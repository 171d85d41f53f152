/*
 * Registers each item in this module through register, which builds a registry key from the mod id
 * and the given name, attaches that key to the settings, builds the item with the factory and
 * registers it under the same key. The static fields run register in declaration order when the
 * class is initialized, and initialize then adds all four items to the class_7706.field_40202
 * group. Both firearms start with FIREARM_LOADED_COMPONENT set to false, which FirearmItem reads
 * to choose between firing and loading.
 */
package dev.cytabex.armaimperii.item;

import dev.cytabex.armaimperii.ArmaImperii;
import dev.cytabex.armaimperii.component.ModComponents;
import dev.cytabex.armaimperii.item.custom.ArquebusItem;
import dev.cytabex.armaimperii.item.custom.FlintlockPistolitem;

import java.util.function.Function;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItems {
	
	/**
	 * Generic so each caller gets back its own subclass type, as ARQUEBUS and FLINTLOCK_PISTOL do.
	 * The key is put into the settings before the factory runs, so the instance is built with the
	 * same key it is registered under.
	 */
	public static <GenericItem extends class_1792> GenericItem register(String name, Function<class_1792.class_1793, GenericItem> itemFactory, class_1792.class_1793 settings) {
        // Create the item key.
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(ArmaImperii.MOD_ID, name));

        // Create the item instance.
        GenericItem item = itemFactory.apply(settings.method_63686(itemKey));

        // Register the item.
        class_2378.method_39197(class_7923.field_41178, itemKey, item);

        return item;
    }
	
	// Ammo
	public static final class_1792 ARQUEBUS_AMMUNITION = register("arquebus_ammunition", class_1792::new, new class_1792.class_1793().method_7889(16));
	
	public static final class_1792 FLINTLOCK_PISTOL_AMMUNITION = register("flintlock_pistol_ammunition", class_1792::new, new class_1792.class_1793().method_7889(32));
	
	// Firearms
	public static final ArquebusItem ARQUEBUS = register("arquebus", settings -> new ArquebusItem(settings, 60, 340, 128f, 25f, 2f, true), new class_1792.class_1793().method_7895(100).method_57349(ModComponents.FIREARM_LOADED_COMPONENT, false));
	
	/**
	 * Arguments follow FirearmItem's order of loadTime, cooldown, range, damage, knockback and
	 * useCooldown. The pistol needs 100 to load and reaches 32 blocks for 10 damage, and because
	 * useCooldown is false its cooldown of 0 is never applied.
	 */
	public static final FlintlockPistolitem FLINTLOCK_PISTOL = register("flintlock_pistol", settings -> new FlintlockPistolitem(settings, 100, 0, 32f, 10f, 1f, false), new class_1792.class_1793().method_7895(75).method_57349(ModComponents.FIREARM_LOADED_COMPONENT, false));
	
	/**
	 * Registers one listener per item on the same group event; each further call registers four
	 * more.
	 */
	public static void initialize() {
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(itemGroup -> itemGroup.method_45421(ARQUEBUS_AMMUNITION));
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(itemGroup -> itemGroup.method_45421(ARQUEBUS));
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(itemGroup -> itemGroup.method_45421(FLINTLOCK_PISTOL_AMMUNITION));
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(itemGroup -> itemGroup.method_45421(FLINTLOCK_PISTOL));
	}
}
